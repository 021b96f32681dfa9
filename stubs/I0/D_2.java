// Stands for androidx.media3.exoplayer.source.MediaSource.Factory (d = setDrmSessionManagerProvider,
// e = setLoadErrorHandlingPolicy, g = createMediaSource); the real calls reach the renamed ones.
package I0;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface D_2 extends MediaSource.Factory {
    D_2 d();

    D_2 e(M0.i_2 policy);

    a_2 g(m0.I_2 mediaItem);

    /**
     * Drops the provider; media3 factories keep it.
     */
    @Override
    default MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) { return d(); }

    @Override
    default MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) { return e((M0.i_2) policy); }

    /**
     * Empty here; media3 factories list supported content types.
     */
    @Override
    default int[] getSupportedTypes() { return new int[0]; }

    @Override
    default MediaSource createMediaSource(MediaItem mediaItem) { return g(new m0.I_2(mediaItem)).real; }
}
