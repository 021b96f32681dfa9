// Stands for androidx.media3.exoplayer.ExoPlayer.Builder: the fields the app sets are handed to the
// real builder when the player is built.
package w0;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.MediaSource;

public final class o_2 {
    public final ExoPlayer.Builder real;
    public final l renderersFactory;
    /** Media source factory supplier. */
    public I0.o_2 d;
    /** Load control supplier. */
    public I0.o_2 f;
    /** Audio attributes, and whether to handle audio focus. */
    public m0.e_2 k;
    public boolean l;
    /** Wake mode. */
    public int m;
    /** Handle audio becoming noisy. */
    public boolean n;
    public h0_2 q;
    /** Seek back / forward increments in ms. */
    public long r;
    public long s;
    /** Set once the player is built. */
    public boolean y;

    public o_2(Context context, l renderersFactory) {
        this.renderersFactory = renderersFactory;
        this.real = new ExoPlayer.Builder(context, renderersFactory);
    }

    ExoPlayer build() {
        renderersFactory.apply();
        if (d != null) real.setMediaSourceFactory((MediaSource.Factory) d.get());
        if (f != null) real.setLoadControl((LoadControl) f.get());
        if (k != null) real.setAudioAttributes(k.real, l);
        real.setWakeMode(m);
        real.setHandleAudioBecomingNoisy(n);
        if (q != null) real.setSeekParameters(q.real);
        if (r > 0) real.setSeekBackIncrementMs(r);
        if (s > 0) real.setSeekForwardIncrementMs(s);
        return real.build();
    }
}
