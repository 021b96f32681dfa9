/*
 * Wraps an ExoPlayer through its base class and lets three callbacks steer it. canPlay blocks
 * starting playback, and canBackground decides which commands are advertised. When both
 * canBackground and canPlay hold, releaseHook is posted to the main thread. Z and s0 share one
 * path, postDeferredAction. stop does not run on the calling thread but is posted to the main
 * handler, so its effect comes later.
 */
package app.cinema.ui;

import android.util.SparseBooleanArray;

import androidx.media3.exoplayer.ExoPlayer;

import app.dispatch.TaskDispatcher;
import kotlin.jvm.functions.Function0;

/** Wraps the player and gates resuming and next-item commands on the given conditions. */
public final class GatedPlayer extends m0.g_2 {
    public final Function0 canPlay, canBackground, releaseHook;

    public GatedPlayer(
            final ExoPlayer exo,
            final Function0 canPlay,
            final Function0 canBackground,
            final Function0 releaseHook) {
        super(exo);
        this.canPlay = canPlay;
        this.canBackground = canBackground;
        this.releaseHook = releaseHook;
    }

    // Removes commands 7 and 6 and adds 9 and 8 only while canBackground holds.
    @Override
    public final m0.V_2 J() {
        // Starts from the wrapped player's full command set and copies it into a builder, so
        // removals here never touch the player's own set.
        final m0.V_2 commands = ((m0.Z_2) b).J();
        final app.db.IntSetBuilder builder = new app.db.IntSetBuilder(5);
        builder.addAll(commands.a);
        final int[] removed = {7, 6};
        for (int index = 0; index < 2; index++) {
            final int command = removed[index];
            // The check runs before each delete on the builder's backing SparseBooleanArray.
            p0.b_2.k(!builder.frozen);
            ((SparseBooleanArray) builder.set).delete(command);
        }
        if ((Boolean) canBackground.invoke()) builder.addAllIndices(9, 8);
        return new m0.V_2(builder.build());
    }

    @Override
    public final boolean O0(final int command) {
        // Answers from the set J rebuilds on each call, not from the wrapped player's set, so the
        // gating in J applies here too.
        return J().a(command);
    }

    @Override
    public final void Z() {
        postDeferredAction();
    }

    public final void postDeferredAction() {
        // Both conditions are read fresh at each call, and nothing is posted if either returns
        // false.
        if ((Boolean) canBackground.invoke() && (Boolean) canPlay.invoke())
            MainThread.handler.post(new TaskDispatcher(27, releaseHook));
    }

    @Override
    public final void j() {
        // When canPlay is false the call is dropped and the base class is never reached.
        if (!(Boolean) canPlay.invoke()) return;
        super.j();
    }

    @Override
    public final boolean m0() {
        // Follows canBackground on every call; nothing is cached.
        return (Boolean) canBackground.invoke();
    }

    @Override
    public final void o(final boolean playWhenReady) {
        // Only requests to start are gated: o(false) always reaches the base class, so pausing
        // works even when canPlay is false.
        if (playWhenReady && !(Boolean) canPlay.invoke()) return;
        super.o(playWhenReady);
    }

    @Override
    public final void s0() {
        postDeferredAction();
    }

    @Override
    public final void stop() {
        MainThread.handler.post(new TaskDispatcher(28, this));
    }
}
