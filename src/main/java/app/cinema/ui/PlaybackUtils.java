/*
 * Assembles the playback stack for a PlayInfo. getUri rewrites the address, getStreamType
 * classifies it, buildMediaItem turns it into a media item and createPlayer builds the ExoPlayer
 * instance. Network reads go through createHttpFactory, which sets timeouts, a validated protocol
 * list and an optional Referer header. createCache wraps that factory around a disk cache that is
 * created once and shared through CinemaUtils.diskCache. fetchPlaylistInfo loads an HLS playlist
 * outside the player, following the first variant of a master list, and handleError decides
 * whether a playback error is retried in place.
 */
package app.cinema.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.App;

import java.io.File;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackUtils {
    public static final Object lock = new Object();

    /**
     * Shared by every cache factory that createCache returns, which stores it in the factory's t
     * field.
     */
    public static final m0.p0_2 cache = new m0.p0_2(5);

    // 仅对 1002 与 2000–2002 类错误重新准备播放
    public static boolean handleError(ExoPlayer exo, m0.S_2 error) {
        Intrinsics.checkNotNullParameter(exo, "exo");
        Intrinsics.checkNotNullParameter(error, "error");
        int code = error.p;
        // Codes other than 1002 and 2000 to 2002 return false at once, and no player call is made.
        if (code != 1002) {
            switch (code) {
                case 2000:
                case 2001:
                case 2002:
                    break;
                default:
                    return false;
            }
        }
        w0.D_2 player = (w0.D_2) exo;
        // Read before any of the player calls below, so it keeps the value from the moment the
        // error is handled.
        long pos = player.L0();
        Object result;
        try {
            player.b();
            // Code 1002 never passes the saved value to X0. The other accepted codes pass it only
            // when it is positive, so with a value of 0 X0 is skipped.
            if (pos > 0L && code != 1002) {
                ((m0.g_2) exo).X0(5, pos);
            }
            player.o(true);
            result = w3.h_2.a;
        } catch (Throwable th) {
            result = f2.f_2.j(th);
        }
        // Returns true when w3.d_2.a yields null for result. Result holds w3.h_2.a after the calls
        // succeed, or the value built from the caught throwable if they fail.
        return w3.d_2.a(result) == null;
    }

    public static F0.v_2 createHttpFactory(String referer) {
        // The builder takes its timeouts from HttpClientConfig.applyTimeouts with 8 and 15, and
        // the protocol list is set on it before the client is built.
        b4.w_2 clientBuilder = HttpClientConfig.applyTimeouts(8L, 15L);
        b4.y_2 http11 = b4.y_2.HTTP_1_1;
        ArrayList protocols = x3.j_2.F0(W1.C_2.M(http11));
        b4.y_2 h2PriorKnowledge = b4.y_2.H2_PRIOR_KNOWLEDGE;
        // A list is rejected with IllegalArgumentException if it has neither h2_prior_knowledge
        // nor HTTP/1.1, mixes h2_prior_knowledge with another protocol, or holds HTTP/1.0 or null.
        if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11)) {
            throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocols);
        }
        if (protocols.contains(h2PriorKnowledge) && protocols.size() > 1) {
            throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols);
        }
        if (protocols.contains(b4.y_2.HTTP_1_0)) {
            throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocols);
        }
        if (protocols.contains(null)) {
            throw new IllegalArgumentException("protocols must not contain null");
        }
        // SPDY_3 is dropped without an error. The builder's C field is cleared only when the
        // resulting list differs from the one already in s.
        protocols.remove(b4.y_2.SPDY_3);
        if (!protocols.equals(clientBuilder.s)) {
            clientBuilder.C = null;
        }
        List protocolList = Collections.unmodifiableList(protocols);
        Intrinsics.checkNotNullExpressionValue(protocolList, "unmodifiableList(protocolsCopy)");
        clientBuilder.s = protocolList;
        b4.x_2 client = new b4.x_2(clientBuilder);
        f2.m_2 dataSourceFactory = new f2.m_2(client);
        dataSourceFactory.s = "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 SamplePlayer/3.9.2";
        // The header map holds only a Referer entry built from referer, unless R3.s_2.P(referer)
        // holds, in which case x3.s_2.p is used.
        Map headers = R3.s_2.P(referer) ? x3.s_2.p : x3.v_2.z(new w3.b_2("Referer", referer));
        f2.c_2 requestProperties = (f2.c_2) dataSourceFactory.q;
        // The request properties are cleared and refilled under their own lock, with r reset to
        // null first, so headers from earlier use do not stay.
        synchronized (requestProperties) {
            requestProperties.r = null;
            ((HashMap) requestProperties.q).clear();
            ((HashMap) requestProperties.q).putAll(headers);
        }
        // fetchPlaylistInfo calls o() on this result and wraps each value in a
        // RequestPatchingDataSource.
        return new F0.v_2(20, dataSourceFactory);
    }

    /**
     * Set only once the metered-network toast is shown. Because it is static, the toast appears at
     * most once per process.
     */
    public static boolean mobileWarned;

    /**
     * Lower-case extensions. When the last path segment's extension is one of these, getStreamType
     * returns 4 before it looks at info.type.
     */
    public static final Set streamExtensions =
            x3.A_2.t(new String[]{"mp4", "m4v", "f4v", "mkv", "webm", "flv", "mov", "avi", "wmv",
                    "3gp", "ts", "mp3", "m4a", "aac"});

    public static SegmentTimeMap fetchPlaylistInfo(PlayInfo info) throws D0.n_2, InterruptedIOException,
            UnsupportedEncodingException, m0.P_2, s0.i_2, t0.c_2 {
        Intrinsics.checkNotNullParameter(info, "info");
        Uri uri = getUri(info);
        // Only type 2 sources are loaded. Any other type returns null before a data source is
        // opened here.
        if (getStreamType(info, uri) != 2) {
            return null;
        }
        F0.v_2 httpFactory = createHttpFactory(info.referer);
        RequestPatchingDataSource dataSource = new RequestPatchingDataSource(httpFactory.o());
        // The parser comes from PlaylistAdFilter.requestLimiter. The variant parser below comes
        // from the same factory, with the master list passed in.
        r2.f_2 parserFactory = PlaylistAdFilter.requestLimiter;
        M0.s_2 parser = parserFactory.w();
        Map headers = Collections.emptyMap();
        s0.l spec = new s0.l(uri, 0L, 1, null, headers, 0L, -1L, null, 1, null);
        s0.C_2 statsSource = new s0.C_2(dataSource);
        // The shared counter I0.v_2.b is incremented once per load, so a master list plus a
        // variant adds 2. statsSource.q is reset to zero before reading.
        I0.v_2.b.getAndIncrement();
        statsSource.q = 0L;
        s0.j_2 input = new s0.j_2(statsSource, spec);
        Object parsed;
        try {
            // The URI given to the parser is read back from the data source after input.a(), not
            // taken from spec. input goes to p0.x_2.h in finally, whether parsing succeeds or
            // throws.
            input.a();
            Uri resolvedUri = statsSource.p.h();
            resolvedUri.getClass();
            parsed = parser.j(resolvedUri, input);
        } finally {
            p0.x_2.h(input);
        }
        parsed.getClass();
        D0.m_2 playlist = (D0.m_2) parsed;
        // 多码率主列表时取第一个变体再解析一次
        if (playlist instanceof D0.l) {
            D0.l multivariant = (D0.l) playlist;
            List variants = multivariant.e;
            Intrinsics.checkNotNullExpressionValue(variants, "variants");
            // An empty variant list, or a first variant without a URI, returns null without a
            // second load.
            D0.k firstVariant = (D0.k) x3.j_2.q0(variants);
            if (firstVariant == null) {
                return null;
            }
            Uri variantUri = firstVariant.a;
            if (variantUri == null) {
                return null;
            }
            // The variant gets its own RequestPatchingDataSource from the same HTTP factory and
            // follows the same open, parse and finally sequence as the first load.
            RequestPatchingDataSource variantSource = new RequestPatchingDataSource(httpFactory.o());
            M0.s_2 variantParser = parserFactory.y(multivariant, null);
            Map variantHeaders = Collections.emptyMap();
            s0.l variantSpec = new s0.l(variantUri, 0L, 1, null, variantHeaders, 0L, -1L, null, 1, null);
            s0.C_2 variantStatsSource = new s0.C_2(variantSource);
            I0.v_2.b.getAndIncrement();
            variantStatsSource.q = 0L;
            s0.j_2 variantInput = new s0.j_2(variantStatsSource, variantSpec);
            Object variantParsed;
            try {
                variantInput.a();
                Uri resolvedUri = variantStatsSource.p.h();
                resolvedUri.getClass();
                variantParsed = variantParser.j(resolvedUri, variantInput);
            } finally {
                p0.x_2.h(variantInput);
            }
            variantParsed.getClass();
            playlist = (D0.m_2) variantParsed;
        }
        D0.i_2 mediaPlaylist;
        if (playlist instanceof D0.i_2) {
            mediaPlaylist = (D0.i_2) playlist;
        } else {
            mediaPlaylist = null;
        }
        // Only a D0.i_2 with its o flag set leads to a cache lookup, and every other outcome
        // returns null.
        if (mediaPlaylist != null && mediaPlaylist.o) {
            String baseUri = mediaPlaylist.a;
            Intrinsics.checkNotNullExpressionValue(baseUri, "baseUri");
            LruMap infoCache = PlaylistAdFilter.segmentCache;
            // The lookup is keyed by the playlist base URI and guarded by the cache's monitor.
            // This method only reads segmentCache, so an absent entry gives null.
            synchronized (infoCache) {
                return (SegmentTimeMap) infoCache.get(baseUri);
            }
        }
        return null;
    }

    public static int getStreamType(PlayInfo info, Uri u) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Any value other than 4 from p0.x_2.I is returned as is. Only 4 leads on to the extension
        // and info.type checks.
        int inferredType = p0.x_2.I(u);
        if (inferredType != 4) return inferredType;

        String str2 = u.getLastPathSegment();
        String str3 = null;
        if (str2 != null) {
            String extension = R3.k.p0(str2, '.', "");

            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Lowercasing with Locale.US makes the extension check ignore case. A null last
            // segment counts as an empty extension.
            str3 = extension.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(str3, "toLowerCase(...)");
        }
        if (str3 == null) str3 = "";
        if (streamExtensions.contains(str3)) return 4;

        Locale locale2 = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale2, "US");
        // info.type goes through the same lowercasing. For example "M3U8" becomes "m3u8" and
        // yields 2, "DASH" yields 0, and any other value yields 4.
        String lowerCase = info.type.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "hls":
            case "m3u8":
                return 2;
            case "dash":
            case "mpd":
                return 0;
        }
        return 4;
    }

    public static Uri getUri(PlayInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        Object rewritten;
        String url = info.url;
        try {

            // Any throwable from LineManager.rewriteUrl is caught here rather than propagated.
            rewritten = LineManager.rewriteUrl(url);
        } catch (Throwable th) {
            rewritten = f2.f_2.j(th);
        }
        // When the stored value is a w3.c_2, the original info.url is parsed in place of the
        // rewritten string.
        Uri parse = Uri.parse((String) (!(rewritten instanceof w3.c_2) ? rewritten : url));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        return parse;
    }

    public static m0.I_2 buildMediaItem(PlayInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        Uri url = getUri(info);

        // 按流类型显式指定 MIME
        String mimeType = null;
        // A MIME type is set only when p0.x_2.I reports 4. getStreamType then gives 0 or 2 only
        // through its info.type switch, because a listed extension returns 4 and leaves mimeType
        // null. Example: type "hls" with an unlisted extension gives 2 and
        // "application/x-mpegURL".
        if (p0.x_2.I(url) == 4) {
            int streamType = getStreamType(info, url);
            if (streamType == 0) {
                mimeType = "application/dash+xml";
            } else if (streamType == 2) {
                mimeType = "application/x-mpegURL";
            }
        }
        m0.K_2 metadataBuilder = new m0.K_2();

        // Parts for which R3.s_2.P holds are dropped, and the rest are joined through x3.j_2.u0
        // with a single-space argument.
        Iterable titleParts = x3.k.d0(new String[]{info.title, info.episodeName});
        ArrayList filtered = new ArrayList();
        Iterator partIterator = titleParts.iterator();
        while (partIterator.hasNext()) {
            Object item = partIterator.next();
            if (!R3.s_2.P((String) item)) {
                filtered.add(item);
            }
        }
        String displayTitle = x3.j_2.u0(filtered, " ", null, null, null, 62);

        // Each field is null in place of a value for which R3.s_2.P holds. a carries the title, e
        // the combined title and b the episode name.
        metadataBuilder.a = R3.s_2.P(info.title) ? null : info.title;
        metadataBuilder.e = R3.s_2.P(displayTitle) ? null : displayTitle;
        metadataBuilder.b = R3.s_2.P(info.episodeName) ? null : info.episodeName;
        m0.L_2 metadata = new m0.L_2(metadataBuilder);

        // No DRM data is assigned to drmBuilder here. m0.B_2 is built from it only when its d
        // field is non-null; otherwise null is passed.
        m0.A_2 drmBuilder = new m0.A_2();
        p0.b_2.k(!((Uri) drmBuilder.e != null && (UUID) drmBuilder.d == null));

        m0.I_2 mediaItem = new m0.I_2("", new m0.z_2(new m0.x_2()), new m0.D_2(url, mimeType, ((UUID) drmBuilder.d) != null ? new m0.B_2(drmBuilder) : null, null, Collections.emptyList(), null, p3.e0_2.t, null, -9223372036854775807L), new m0.C_2(new A0.t_2()), metadata, m0.E_2.d);
        return mediaItem;
    }

    public static w0.D_2 createPlayer(Context context, String referer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(referer, "referer");
        // 计量的移动网络下只提示一次
        if (!mobileWarned && AppSettings.getPrefs().getBoolean("mobile_warn", true)) {
            // The check runs only while mobileWarned is false and the mobile_warn preference
            // (default true) is on. A missing connectivity service or missing capabilities skips
            // it with no toast.
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
            ConnectivityManager mgr = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            if (mgr != null) {
                NetworkCapabilities caps = mgr.getNetworkCapabilities(mgr.getActiveNetwork());
                if (caps != null) {
                    boolean hasWifi = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

                    if (!hasWifi) {
                        boolean hasEth = caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);

                        // Warns only when the active network has neither Wi-Fi nor Ethernet
                        // transport and is reported as metered. The flag is set only here, so
                        // calls on Wi-Fi leave the warning for a later call.
                        if (!hasEth && mgr.isActiveNetworkMetered()) {
                            mobileWarned = true;
                            CinemaUtils2.showToast(context, "正在用移动网络播放，注意流量");
                        }
                    }
                }
            }
        }
        // The cache-backed factory is used when there is one. createCache returns null only when
        // no disk cache could be built, and then reads go straight through createHttpFactory.
        E1.e_2 cacheIfRemote = createCache(referer);
        s0.g_2 httpFactory = cacheIfRemote != null ? cacheIfRemote : createHttpFactory(referer);

        // These labelled calls repeat the values given to the w0.i_2 constructor below, each named
        // with what it is compared to: 1000 and 3000 against 0, 30000 against 1000 and 3000, 60000
        // against 30000, and 15000 against 0.
        w0.i_2.a(1000, 0, "bufferForPlaybackMs", "0");
        w0.i_2.a(3000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        w0.i_2.a(30000, 1000, "minBufferMs", "bufferForPlaybackMs");
        w0.i_2.a(30000, 3000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        w0.i_2.a(60000, 30000, "maxBufferMs", "minBufferMs");
        w0.i_2.a(15000, 0, "backBufferDurationMs", "0");
        // The sixth argument passes maxMemory()/6, 16777216 and 50331648 (16 and 48 MiB) through
        // com.bumptech.glide.d_2.l. For a 192 MiB heap, the first value is 32 MiB.
        w0.i_2 loadControl = new w0.i_2(new M0.f_2(), 30000, 60000, 1000, 3000, (int) com.bumptech.glide.d_2.l(Runtime.getRuntime().maxMemory() / 6, 16777216L, 50331648L), 15000, true);

        m0.e_2 trackSelectionParameters = new m0.e_2(3, 0, 1, 1, 0);

        w0.l rendererFactory = new w0.l(context.getApplicationContext());
        rendererFactory.c = true;

        // The provider receives httpFactory, which is the cache-backed factory when one exists.
        HlsMediaSourceProvider mediaSourceProvider = new HlsMediaSourceProvider(httpFactory, new M0.i_2(2));

        w0.o_2 builder = new w0.o_2(context.getApplicationContext(), rendererFactory);

        // Each builder assignment follows the same check on !builder.y. y is set to true only
        // after all of them, just before w0.D_2 is built, so any new setting belongs above that
        // line.
        p0.b_2.k(!builder.y);
        builder.d = new I0.o_2(2, mediaSourceProvider);
        p0.b_2.k(!builder.y);
        builder.f = new I0.o_2(1, loadControl);
        p0.b_2.k(!builder.y);
        builder.k = trackSelectionParameters;
        builder.l = true;
        p0.b_2.k(!builder.y);
        builder.n = true;
        p0.b_2.k(!builder.y);
        builder.m = 2;
        w0.h0_2 h0_2 = w0.h0_2.c;
        p0.b_2.k(!builder.y);

        h0_2.getClass();
        builder.q = h0_2;
        // The seek back and seek forward steps are both 10000.
        long seekBackStep = 10000;
        long seekForwardStep = 10000;
        p0.b_2.k(!builder.y);
        builder.r = seekBackStep;
        p0.b_2.k(!builder.y);
        builder.s = seekForwardStep;
        p0.b_2.k(!builder.y);
        builder.y = true;
        w0.D_2 d = new w0.D_2(builder);
        if (cacheIfRemote != null) {
            // Only a cache-backed player gets a PreloadManager. It is registered through d.s.u.a,
            // and its updateTask is first posted on its own handler with a 1000 delay.
            PreloadManager preloadManager = new PreloadManager(d, cacheIfRemote);
            x0.f_2 st = d.s;
            st.getClass();

            st.u.a(preloadManager);
            preloadManager.handler.postDelayed(preloadManager.updateTask, 1000L);
        }
        return d;
    }

    public static E1.e_2 createCache(String referer) {
        Intrinsics.checkNotNullParameter(referer, "referer");
        t0.t_2 cache2 = CinemaUtils.diskCache;
        // diskCache is checked without the lock and again inside CinemaUtils.cacheLock. A thread
        // that finds it set under the lock does not build another cache.
        if (cache2 == null) {
            synchronized (CinemaUtils.cacheLock) {
                cache2 = CinemaUtils.diskCache;
                if (cache2 == null) {
                    Object success;
                    try {
                        Object cVar = App.Companion;
                        cVar.getClass();
                        // The cache directory is video under the app cache directory, and the
                        // database provider uses exoplayer_internal.db.
                        File cacheDir = new File(AppHolder.getApp().getCacheDir(), "video");

                        cacheDir.mkdirs();
                        t0.q_2 lruCacheEvictor = new t0.q_2();
                        cVar.getClass();
                        Context applicationContext = AppHolder.getApp().getApplicationContext();
                        r0.b_2 databaseProvider = new r0.b_2(applicationContext, "exoplayer_internal.db", null, 1);
                        t0.t_2 simpleCache = new t0.t_2(cacheDir, lruCacheEvictor, databaseProvider);
                        success = simpleCache;
                    } catch (Throwable th) {
                        // Any failure during creation is caught and leaves diskCache null, so the
                        // next call takes the lock and tries again.
                        success = f2.f_2.j(th);
                    }
                    cache2 = (t0.t_2) (success instanceof w3.c_2 ? null : success);
                    CinemaUtils.diskCache = cache2;
                }
            }
        }
        if (cache2 != null) {
            // Each call returns a new factory over the shared disk cache. r is the cache, t is the
            // shared PlaybackUtils.cache, u is a fresh HTTP factory carrying this referer, and q
            // is 3.
            E1.e_2 cacheFactory = new E1.e_2(4);
            cacheFactory.s = new s0.r_2();
            cacheFactory.r = cache2;
            cacheFactory.t = cache;
            cacheFactory.u = createHttpFactory(referer);
            cacheFactory.q = 3;
            return cacheFactory;
        }
        return null;
    }
}
