/*
 * Rewrites a finished HLS media playlist so that short discontinuity groups judged to be ads are
 * dropped, and reports when they played. stripAds reads the text into header tags, segment groups
 * split at #EXT-X-DISCONTINUITY, and footer tags. Each segment keeps its own preceding tags and
 * gets flags from the static patterns and baseDomain. It then takes the domain with the most
 * playback seconds as the owner, picks candidate groups, applies duration and count caps, and
 * rebuilds the text from the kept groups.
 */
package app.cinema.ui;

import android.net.Uri;

import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class PlaylistAdFilter {

    public static final r2.f_2 requestLimiter;
    public static final LruMap segmentCache;

    /**
     * Matches a #EXT-X-KEY tag only when neither METHOD=NONE nor an IV= attribute follows on the
     * same line; any match makes stripAds return the text untouched.
     */
    public static final R3.h_2 encryptionKeyPattern;
    public static final R3.h_2 adHostPattern;
    /**
     * The token must be set off by / _ or - on the left and by / _ . or - on the right, ignoring
     * case: "/ad/seg1.ts" matches, but "/head/" does not, because 'e' comes before "ad". The host
     * pattern has no such bounds and matches anywhere in the lowercased host.
     */
    public static final R3.h_2 adPathPattern;

    // Removes ad groups (parts split by #EXT-X-DISCONTINUITY) from a VOD media playlist.
    // Returns the rewritten text with the start times and lengths (ms) of the removed groups,
    // or the original text with SegmentTimeMap.EMPTY when nothing is removed.
    public static w3.b_2 stripAds(Uri baseUri, String text) {
        w3.b_2 unchanged = new w3.b_2(text, SegmentTimeMap.EMPTY);
        // In HLS, #EXT-X-STREAM-INF marks a master playlist of variants; these tests limit the
        // filter to media playlists that list #EXTINF segments.
        if (!R3.k.V(text, "#EXTINF", false) || R3.k.V(text, "#EXT-X-STREAM-INF", false)) {
            return unchanged;
        }
        // Only finished (VOD) playlists are rewritten
        if (!R3.k.V(text, "#EXT-X-ENDLIST", false)) {
            // Without #EXT-X-ENDLIST, a PLAYLIST-TYPE tag declaring VOD is still accepted, with
            // any spaces after the colon.
            Pattern vodPattern = Pattern.compile("#EXT-X-PLAYLIST-TYPE:\\s*VOD");
            if (!vodPattern.matcher(text).find()) {
                return unchanged;
            }
        }
        if (encryptionKeyPattern.p.matcher(text).find()) {
            return unchanged;
        }
        // header takes tags seen before the first segment, and footer takes #EXT-X-ENDLIST and
        // trailing tags. pending buffers tags until the segment URI they belong to, and duration
        // holds the last #EXTINF value. groups starts with one empty list, so a last group always
        // exists to append to.
        ArrayList<String> header = new ArrayList<>();
        ArrayList<String> footer = new ArrayList<>();
        ArrayList<SegmentList> groups = x3.k.e0(new SegmentList[]{new SegmentList()});
        ArrayList<String> pending = new ArrayList<>();
        boolean inSegments = false;
        double duration = 0.0;
        for (Object line : SequencesKt.toList(R3.k.d0(text))) {
            String trimmedLine = R3.k.t0((String) line).toString();
            if (trimmedLine.length() == 0) {
                continue;
            }
            // The -SEQUENCE tag shares the discontinuity prefix but is not a split point; it falls
            // through to the generic tag branch and ends up in the header or in pending.
            if (R3.s_2.U(trimmedLine, "#EXT-X-DISCONTINUITY", false)
                    && !R3.s_2.U(trimmedLine, "#EXT-X-DISCONTINUITY-SEQUENCE", false)) {
                // Tags buffered before the first split belong to the header; once segments have
                // started, they stay pending and go with the next segment.
                if (!pending.isEmpty() && !inSegments) {
                    header.addAll(pending);
                    pending = new ArrayList<>();
                }
                // A new group opens only when the last one already holds segments, so a leading
                // discontinuity or repeated discontinuities never create empty groups.
                if (!((SegmentList) x3.j_2.v0(groups)).segments.isEmpty()) {
                    groups.add(new SegmentList());
                }
                inSegments = true;
                continue;
            }
            if (R3.s_2.U(trimmedLine, "#EXTINF", false)) {
                if (!inSegments) {
                    header.addAll(pending);
                    pending = new ArrayList<>();
                    inSegments = true;
                }
                // The number cut out by the ':' and ',' helpers is parsed; a missing or
                // non-numeric value counts as 0 seconds for the segment.
                String durationText = R3.k.t0(R3.k.q0(R3.k.n0(trimmedLine, ':'), ',')).toString();
                Double parsed = parseDuration(durationText);
                duration = parsed != null ? parsed.doubleValue() : 0.0;
                // The #EXTINF line is kept as a segment tag, so it is written back just before its
                // URI.
                pending.add(trimmedLine);
                continue;
            }
            if (R3.s_2.U(trimmedLine, "#EXT-X-ENDLIST", false)) {
                footer.add(trimmedLine);
                continue;
            }
            if (R3.s_2.U(trimmedLine, "#", false)) {
                if (inSegments) {
                    pending.add(trimmedLine);
                } else {
                    header.add(trimmedLine);
                }
                continue;
            }
            // A segment URI line
            String resolved;
            // Relative URIs are resolved against baseUri only to read the host and path; if
            // resolving fails the raw line is used, and if parsing fails the host and path become
            // empty.
            if (baseUri != null) {
                try {
                    resolved = p0.b_2.A(baseUri.toString(), trimmedLine);
                } catch (Throwable e) {
                    resolved = trimmedLine;
                }
            } else {
                resolved = trimmedLine;
            }
            Uri segmentUri;
            try {
                segmentUri = Uri.parse(resolved);
            } catch (Throwable e) {
                segmentUri = null;
            }
            String host = segmentUri != null ? segmentUri.getHost() : null;
            if (host == null) {
                host = "";
            }
            String lowerHost = host.toLowerCase(Locale.US);
            String domain = baseDomain(lowerHost);
            String path = segmentUri != null ? segmentUri.getPath() : null;
            if (path == null) {
                path = "";
            }
            // Flags come from the resolved form, but the segment stores the original line, so the
            // rebuilt playlist keeps each URI as written.
            boolean adPath = adPathPattern.p.matcher(path).find();
            boolean adHost = adHostPattern.p.matcher(lowerHost).find();
            ((SegmentList) x3.j_2.v0(groups)).segments.add(
                    new PlaylistSegment(pending, trimmedLine, duration, domain, adPath, adHost));
            pending = new ArrayList<>();
            duration = 0.0;
        }
        // Tags after the last segment go ahead of anything already in footer, such as
        // #EXT-X-ENDLIST.
        footer.addAll(0, pending);
        x3.p_2.j0(groups, DispatchFunction.IS_EMPTY_SEGMENTS);
        // With fewer than two groups there is no split to compare, so nothing is removed.
        if (groups.size() < 2) {
            return unchanged;
        }
        double totalDuration = 0.0;
        for (SegmentList group : groups) {
            totalDuration += group.totalDuration();
        }
        HashMap<String, Double> durationByDomain = new HashMap<>();
        for (SegmentList group : groups) {
            for (PlaylistSegment segment : (List<PlaylistSegment>) group.segments) {
                Double sum = durationByDomain.get(segment.domain);
                if (sum == null) {
                    sum = 0.0;
                }
                durationByDomain.put(segment.domain, sum + segment.duration);
            }
        }
        // The domain serving most of the playback time is taken as the content owner
        Map.Entry<String, Double> max = null;
        for (Map.Entry<String, Double> entry : durationByDomain.entrySet()) {
            // The strict comparison keeps the first of several equal totals in HashMap iteration
            // order, so that order settles ties.
            if (max == null || Double.compare(max.getValue(), entry.getValue()) < 0) {
                max = entry;
            }
        }
        if (max == null) {
            return unchanged;
        }
        String key = max.getKey();
        if (key == null) {
            return unchanged;
        }
        double adPathDuration = 0.0;
        for (SegmentList group : groups) {
            ArrayList<PlaylistSegment> adPathSegments = new ArrayList<>();
            for (PlaylistSegment segment : (List<PlaylistSegment>) group.segments) {
                if (segment.adPath) {
                    adPathSegments.add(segment);
                }
            }
            double groupAdDuration = 0.0;
            for (PlaylistSegment segment : adPathSegments) {
                groupAdDuration += segment.duration;
            }
            adPathDuration += groupAdDuration;
        }
        // The divisor is floored at 0.001 s to avoid dividing by zero. When segments whose path
        // matched adPathPattern make up more than 20 % of the playing time, path flags are ignored
        // below and only host flags count; for example, 30 s of path hits in 100 s gives 0.3.
        double adRatio = adPathDuration / (!(totalDuration < 0.001) ? totalDuration : 0.001);
        int segmentCount = 0;
        for (SegmentList group : groups) {
            segmentCount += group.segments.size();
        }
        // True when groups average fewer than two segments each; for example, 5 groups over 9
        // segments gives 10 > 9. It switches off the position rule below.
        boolean broadAdOwner = groups.size() * 2 > segmentCount;
        // Holds one entry per group, in order: whether any segment in that group is served from
        // the owner domain.
        ArrayList<Boolean> ownerPrevNext = new ArrayList<>(x3.l.h0(groups));
        for (SegmentList group : groups) {
            boolean contains = false;
            for (PlaylistSegment segment : (List<PlaylistSegment>) group.segments) {
                if (key.equals(segment.domain)) {
                    contains = true;
                    break;
                }
            }
            ownerPrevNext.add(contains);
        }
        ArrayList<SegmentList> removable = new ArrayList<>();
        double removedDuration = 0.0;
        int index = 0;
        for (SegmentList group : groups) {
            // Group lies between groups that contain owner segments
            boolean isKeyOwner = !broadAdOwner
                    && (index == 0 || ownerPrevNext.subList(0, index).contains(Boolean.TRUE))
                    && ownerPrevNext.subList(index + 1, groups.size()).contains(Boolean.TRUE);
            List<PlaylistSegment> segments = (List<PlaylistSegment>) group.segments;
            boolean anyFlagged = false;
            for (PlaylistSegment segment : segments) {
                // A segment is flagged by an ad host, or by an ad path while adRatio is at most
                // 0.2.
                if (segment.adHost || (segment.adPath && adRatio <= 0.2)) {
                    anyFlagged = true;
                    break;
                }
            }
            boolean remove = false;
            if (anyFlagged || isKeyOwner) {
                // A candidate group is kept whenever one owner-domain segment in it is unflagged.
                boolean ownerContent = false;
                for (PlaylistSegment segment : segments) {
                    boolean flagged = segment.adHost || (segment.adPath && adRatio <= 0.2);
                    if (key.equals(segment.domain) && !flagged) {
                        ownerContent = true;
                        break;
                    }
                }
                // Each removed group may last at most 120 s, and the running total of removed time
                // may not exceed 20 % of the playlist. Groups are checked in order, so earlier
                // ones use the budget first: with 600 s in total, a 90 s group followed by a 40 s
                // group adds up to 130 > 120, so the second group stays.
                if (!ownerContent && group.totalDuration() <= 120.0
                        && group.totalDuration() + removedDuration <= 0.2 * totalDuration) {
                    remove = true;
                    // Groups carrying key or init-section tags are kept
                    for (PlaylistSegment segment : segments) {
                        for (String tag : (List<String>) segment.tags) {
                            // In HLS these tags apply to the segments that follow, so dropping the
                            // group would lose the key or init section that later segments need.
                            if (R3.s_2.U(tag, "#EXT-X-KEY", false) || R3.s_2.U(tag, "#EXT-X-MAP", false)) {
                                remove = false;
                                break;
                            }
                        }
                        if (!remove) {
                            break;
                        }
                    }
                }
            }
            if (remove) {
                removedDuration += group.totalDuration();
                removable.add(group);
            }
            index++;
        }
        Set removedGroups = x3.j_2.H0(removable);
        // A candidate set that is empty or has more than four groups leaves the playlist
        // unchanged.
        if (removedGroups.isEmpty() || removedGroups.size() > 4) {
            return unchanged;
        }
        ArrayList<SegmentList> keptGroups = new ArrayList<>();
        for (SegmentList group : groups) {
            if (!removedGroups.contains(group)) {
                keptGroups.add(group);
            }
        }
        // This can happen, for instance, when every duration is 0 and each group is a candidate,
        // because then all of them fit under the 20 % cap.
        if (keptGroups.isEmpty()) {
            return unchanged;
        }
        // The output is the header, then the kept groups with one #EXT-X-DISCONTINUITY line
        // between each pair, then the footer, with each line ending in a newline. The original
        // discontinuity lines were never stored, so none appear where groups were removed.
        StringBuilder sb = new StringBuilder(text.length());
        for (String line : header) {
            sb.append(line);
            sb.append('\n');
        }
        int i = 0;
        for (SegmentList group : keptGroups) {
            if (i > 0) {
                sb.append("#EXT-X-DISCONTINUITY\n");
            }
            for (PlaylistSegment segment : (List<PlaylistSegment>) group.segments) {
                for (String tag : (List<String>) segment.tags) {
                    sb.append(tag);
                    sb.append('\n');
                }
                sb.append(segment.uri);
                sb.append('\n');
            }
            i++;
        }
        for (String line : footer) {
            sb.append(line);
            sb.append('\n');
        }
        ArrayList<Long> removedStarts = new ArrayList<>();
        ArrayList<Long> removedLengths = new ArrayList<>();
        // Starts are on the rewritten timeline, because position advances only over kept groups.
        // Kept 300 s, removed 30 s, kept 200 s, removed 15 s gives starts of 300000 and 500000 ms,
        // with lengths of 30000 and 15000 ms; fractions of a millisecond are truncated.
        double position = 0.0;
        for (SegmentList group : groups) {
            if (removedGroups.contains(group)) {
                double msPerSecond = 1000;
                removedStarts.add(Long.valueOf((long) (position * msPerSecond)));
                removedLengths.add(Long.valueOf((long) (group.totalDuration() * msPerSecond)));
                continue;
            }
            position += group.totalDuration();
        }
        return new w3.b_2(sb.toString(),
                new SegmentTimeMap(x3.j_2.E0(removedStarts), x3.j_2.E0(removedLengths)));
    }

    // Reduces a host name to its registrable domain; IP addresses are returned unchanged.
    private static String baseDomain(String host) {
        // Returns host unchanged when it is empty, holds only digits and dots, contains ':' or has
        // at most two labels. Otherwise it keeps three labels when the second-to-last label is one
        // of the listed names and two labels for any other name. Because more than two labels
        // exist at that point, the first branch always gives 3, so x.y.co.uk keeps three labels
        // and img.cdn.example.com keeps two.
        if (host.length() != 0) {
            for (int i = 0; i < host.length(); i++) {
                char currentChar = host.charAt(i);
                if (!Character.isDigit(currentChar) && currentChar != '.') {
                    if (R3.k.W(host, ':')) {
                        break;
                    }
                    List split = R3.k.k0(host, new char[]{'.'}, 0, 6);
                    if (split.size() <= 2) {
                        break;
                    }
                    String secondLevel = (String) split.get(split.size() - 2);
                    int keep;
                    if (x3.A_2.t(new String[]{"com", "net", "org", "gov", "edu", "co"}).contains(secondLevel)) {
                        keep = split.size() < 3 ? 2 : 3;
                    } else {
                        keep = 2;
                    }
                    return x3.j_2.u0(x3.j_2.B0(keep, split), ".", null, null, null, 62);
                }
            }
        }
        return host;
    }

    private static Double parseDuration(String value) {
        try {
            // Returns null when the value is rejected or is not numeric; stripAds turns null into
            // 0 s.
            return R3.j_2.a.b(value) ? Double.parseDouble(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static {
        R3.i_2 ignoreCase = R3.i_2.IGNORE_CASE;
        adPathPattern = new R3.h_2("[/_-](admedia|adjump|ads|ad|guanggao)[/_.-]", ignoreCase);
        adHostPattern = new R3.h_2("admedia|adjump|guanggao", ignoreCase);
        encryptionKeyPattern = new R3.h_2("#EXT-X-KEY:(?![^\\n]*METHOD=NONE)(?![^\\n]*IV=)");
        segmentCache = new LruMap(16, 0.75f, true);
        requestLimiter = new r2.f_2(8);
    }
}
