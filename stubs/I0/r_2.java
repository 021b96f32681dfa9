// Stands for androidx.media3.exoplayer.source.DefaultMediaSourceFactory(dataSourceFactory,
// extractorsFactory) (g = createMediaSource, h = setLoadErrorHandlingPolicy).
package I0;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

public final class r_2 {
    public final DefaultMediaSourceFactory real;

    public r_2(s0.g_2 dataSourceFactory, Q0.l extractorsFactory) {
        this.real = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
    }

    /** The DRM provider setter whose argument the shrinker dropped; nothing is changed. */
    public r_2 b() { return this; }

    public a_2 g(m0.I_2 mediaItem) { return new a_2(real.createMediaSource(mediaItem.real)); }

    public r_2 h(M0.i_2 policy) {
        real.setLoadErrorHandlingPolicy(policy);
        return this;
    }
}
