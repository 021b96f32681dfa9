/*
 * Chooses a media source for each item: items whose type resolves to HLS are built by an
 * HlsMediaSource.Factory, and all others by the delegate factory. The constructor gives both
 * factories the same data source factory and load-error policy, and the HLS factory also receives
 * PlaylistAdFilter.requestLimiter as its playlist parser factory. e() later swaps the load-error
 * policy on both factories at once, keeping them in step.
 */
package app.cinema.ui;

import androidx.media3.exoplayer.hls.HlsMediaSource;
import kotlin.jvm.internal.Intrinsics;

/** HLS 片源交给 HlsMediaSource 工厂，其余类型交给默认工厂。 */
public final
class HlsMediaSourceProvider implements I0.D_2 {

    public final I0.r_2 delegate;
    public final HlsMediaSource.Factory hlsFactory;

    public HlsMediaSourceProvider(s0.g_2 dataSourceFactory, M0.i_2 loadErrorHandlingPolicy) {
        super();
        this.delegate = new I0.r_2(dataSourceFactory, new Q0.l());
        this.delegate.h(loadErrorHandlingPolicy);
        // The HLS factory wraps the same dataSourceFactory that the delegate uses, so both kinds
        // of source read through one source of data.
        HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(new F0.v_2(21, dataSourceFactory));
        r2.f_2 playlistParserFactory = PlaylistAdFilter.requestLimiter;
        p0.b_2.i(playlistParserFactory, "HlsMediaSource.Factory#setPlaylistParserFactory no longer handles null by instantiating a new DefaultHlsPlaylistParserFactory. Explicitly construct and pass an instance in order to retain the old behavior.");
        hlsFactory.setPlaylistParserFactory(playlistParserFactory);
        hlsFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
        this.hlsFactory = hlsFactory;
    }

    @Override
    public I0.D_2 d() {
        Intrinsics.checkNotNullParameter(null, "provider");
        delegate.b();
        hlsFactory.getClass();
        p0.b_2.i(null, "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
        throw null;
    }

    @Override
    public I0.D_2 e(M0.i_2 policy) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        delegate.h(policy);
        hlsFactory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public I0.a_2 g(m0.I_2 mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        m0.D_2 localConfiguration = mediaItem.b;
        // Starts at 4, the fallback, which is kept when the item has no local configuration.
        int mediaSourceType = 4;
        if (localConfiguration != null) {
            String mimeType = localConfiguration.b;
            if (mimeType == null) {
                // Without a MIME type the value comes from p0.x_2.I on localConfiguration.a; known
                // MIME strings map to the player's content types: 2 HLS, 0 DASH, 1
                // SmoothStreaming, 3 RTSP, anything else 4.
                mediaSourceType = p0.x_2.I(localConfiguration.a);
            } else if (mimeType.equals("application/x-mpegURL")) {
                mediaSourceType = 2;
            } else if (mimeType.equals("application/dash+xml")) {
                mediaSourceType = 0;
            } else if (mimeType.equals("application/vnd.ms-sstr+xml")) {
                mediaSourceType = 1;
            } else {
                mediaSourceType = mimeType.equals("application/x-rtsp") ? 3 : 4;
            }
        }
        I0.a_2 source;
        // Only type 2 takes the HLS path; e.g. MIME application/x-mpegURL, or no MIME with a
        // lookup result of 2, goes to hlsFactory.
        if (mediaSourceType == 2) {
            source = new I0.a_2(hlsFactory.createMediaSource(mediaItem.real));
        } else {
            source = delegate.g(mediaItem);
            Intrinsics.checkNotNullExpressionValue(source, "createMediaSource(...)");
        }
        return source;
    }
}
