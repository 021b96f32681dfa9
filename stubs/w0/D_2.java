// Stands for androidx.media3.exoplayer.ExoPlayerImpl: a real ExoPlayer is built from the renamed
// builder (w0.o_2) and every call is handed on to it.
package w0;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;

public class D_2 extends exo.PlayerImpl {
    /** The analytics collector of the real player. */
    public final x0.f_2 s;
    /** The application looper. */
    public final Looper t;
    /** The player's listener set (a = add). */
    public final Listeners m;

    /*
     * The real ExoPlayerImpl's internal playback-info state, as named by the first commit's
     * shrinker-merged lambda (DispatchRunnable2 case 3). The real player keeps and updates its own
     * state; nothing in this class reads these.
     */
    public int I;
    public int J;
    public boolean K;
    public a0_2 k0 = new a0_2();
    public int l0;
    public long m0_3;
    public final java.util.ArrayList p = new java.util.ArrayList();
    public final m0.f0_2 o = new m0.f0_2();

    public D_2(o_2 builder) {
        this(builder.build());
    }

    public D_2(ExoPlayer player) {
        super(player);
        this.s = new x0.f_2(player);
        this.t = player.getApplicationLooper();
        this.m = listeners;
    }

    /** The real player's playback-info update step; the real player runs its own. */
    public void A1(a0_2 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex,
            boolean repeatCurrentMediaItem) {
    }
}
