/*
 * Immutable record for one play entry with fifteen fields: three int ids, seven strings, three
 * more ints, an unlocked flag and a sourceName string. equals and hashCode use every field, and
 * toString prints them under shorter labels. withUnlocked is the only derived copy: it zeroes
 * trySeeSeconds and sets unlocked.
 */
package app.cinema.ui;

import p0.p_2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayInfo {
    public final int playId;
    public final int seriesId;
    public final int episodeId;
    public final String title;
    public final String episodeName;
    public final String picUrl;
    public final String type;
    public final String url;
    public final String webUrl;

    /**
     * Compares the ints directly and the strings through Intrinsics.areEqual, checking every field that
     * hashCode uses.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayInfo)) return false;
        PlayInfo other = (PlayInfo) obj;
        if (this.playId != other.playId) return false;
        if (this.seriesId != other.seriesId) return false;
        if (this.episodeId != other.episodeId) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.episodeName, other.episodeName)) return false;
        if (!Intrinsics.areEqual(this.picUrl, other.picUrl)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.webUrl, other.webUrl)) return false;
        if (!Intrinsics.areEqual(this.referer, other.referer)) return false;
        if (this.nextEpisodeId != other.nextEpisodeId) return false;
        if (this.points != other.points) return false;
        if (this.trySeeSeconds != other.trySeeSeconds) return false;
        return this.unlocked == other.unlocked && Intrinsics.areEqual(this.sourceName, other.sourceName);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, from playId's hash times 31 through unlocked, via
        // helper calls carrying 31. It then adds sourceName.hashCode() directly, so a null
        // sourceName throws NullPointerException here, even though equals accepts nulls through
        // Intrinsics.areEqual.
        return this.sourceName.hashCode() + p_2.a(B.i_2.d(this.trySeeSeconds, B.i_2.d(this.points, B.i_2.d(this.nextEpisodeId, B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.d(this.episodeId, B.i_2.d(this.seriesId, Integer.hashCode(this.playId) * 31, 31), 31), 31, this.title), 31, this.episodeName), 31, this.picUrl), 31, this.type), 31, this.url), 31, this.webUrl), 31, this.referer), 31), 31), 31), 31, this.unlocked);
    }

    @Override
    public final String toString() {
        // Several labels differ from the field names: seriesId prints as sid, episodeId as nid,
        // episodeName as episode, picUrl as pic, webUrl as web, nextEpisodeId as nextNid and
        // trySeeSeconds as trysee, e.g. PlayInfo(id=1, sid=2, nid=3, ...).
        StringBuilder sb = new StringBuilder("PlayInfo(id=");
        sb.append(this.playId);
        sb.append(", sid=");
        sb.append(this.seriesId);
        sb.append(", nid=");
        sb.append(this.episodeId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", episode=");
        sb.append(this.episodeName);
        sb.append(", pic=");
        sb.append(this.picUrl);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", web=");
        sb.append(this.webUrl);
        sb.append(", referer=");
        sb.append(this.referer);
        sb.append(", nextNid=");
        sb.append(this.nextEpisodeId);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", trysee=");
        sb.append(this.trySeeSeconds);
        sb.append(", unlocked=");
        sb.append(this.unlocked);
        sb.append(", sourceName=");
        return p_2.e(sb, this.sourceName, ")");
    }

    /**
     * Copies s field by field into a new instance because every field is final. For example,
     * trySeeSeconds 30 with unlocked false becomes 0 with true, and everything else stays equal. A
     * null s throws NullPointerException.
     */
    public static PlayInfo withUnlocked(PlayInfo s) {
        return new PlayInfo(s.playId, s.seriesId, s.episodeId, s.title, s.episodeName, s.picUrl, s.type, s.url, s.webUrl, s.referer, s.nextEpisodeId, s.points, 0, true, s.sourceName);
    }

    /**
     * Declared below the methods but assigned in the constructor like the others; they take part
     * in equals, hashCode and toString.
     */
    public final String referer;
    public final int nextEpisodeId;
    public final int points;
    public final int trySeeSeconds;
    public final boolean unlocked;
    public final String sourceName;

    /**
     * Stores all fifteen arguments as given, with no null or range checks; hashCode needs
     * sourceName to be non-null.
     */
    public PlayInfo(int playId, int seriesId, int episodeId, String title, String episodeName, String picUrl, String type, String url, String webUrl, String referer, int nextEpisodeId, int points, int trySeeSeconds, boolean unlocked, String sourceName) {
        this.playId = playId;
        this.seriesId = seriesId;
        this.episodeId = episodeId;
        this.title = title;
        this.episodeName = episodeName;
        this.picUrl = picUrl;
        this.type = type;
        this.url = url;
        this.webUrl = webUrl;
        this.referer = referer;
        this.nextEpisodeId = nextEpisodeId;
        this.points = points;
        this.trySeeSeconds = trySeeSeconds;
        this.unlocked = unlocked;
        this.sourceName = sourceName;
    }
}
