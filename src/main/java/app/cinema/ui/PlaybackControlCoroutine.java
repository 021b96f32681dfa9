/*
 * Coroutine body that sends a single pause or play command to a MediaTransportAdapter. a() makes a
 * fresh copy for the given continuation and stores the scope in L$0. i() builds that copy and runs
 * its j(), and j() sends the command.
 */
package app.cinema.ui;

import app.cache.MediaTransportAdapter;

public final class PlaybackControlCoroutine extends C3.j_2 implements I3.p_2 {
    public final MediaTransportAdapter $player;
    public final boolean $pause;
    public Object L$0;

    public PlaybackControlCoroutine(boolean pause, MediaTransportAdapter player, A3.d_2 fVar) {
        super(2, fVar);
        this.$pause = pause;
        this.$player = player;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PlaybackControlCoroutine) a((S3.w_2) obj, (A3.d_2) obj2)).j(w3.h_2.a);
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 fVar) {
        PlaybackControlCoroutine playbackControlCoroutineObject = new PlaybackControlCoroutine($pause, $player, fVar);
        playbackControlCoroutineObject.L$0 = obj;
        return playbackControlCoroutineObject;
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        S3.w_2 coroutineScope = (S3.w_2) this.L$0;
        boolean pause = this.$pause;
        MediaTransportAdapter player = this.$player;
        Object r0;
        try {
            // A pause sends no arguments, while play sends speed 1. Any throwable from sendAction
            // is captured through f2.f_2.j instead of propagating, and the outcome comes back
            // wrapped in a w3.d_2.
            if (pause) {
                player.sendAction("Pause", "");
            } else {
                player.sendAction("Play", "<Speed>1</Speed>");
            }
            r0 = w3.h_2.a;
        } catch (Throwable t) {
            r0 = f2.f_2.j(t);
        }
        return new w3.d_2(r0);
    }
}
