// Stands for androidx.media3.common.Player (renamed members handed on to the real Player methods).
package m0;

import androidx.media3.common.Player;

public interface Z_2 extends Player {
    default int g() { return getPlaybackState(); }

    default long V() { return getDuration(); }

    default long L0() { return getCurrentPosition(); }

    default long O() { return getBufferedPosition(); }

    default long E() { return getTotalBufferedDuration(); }

    default boolean R() { return getPlayWhenReady(); }

    default S_2 m() { return S_2.of(getPlayerError()); }

    default void Q(Player.Listener listener) { addListener(listener); }

    default void K(Player.Listener listener) { removeListener(listener); }

    default void a() { pause(); }

    default void b() { prepare(); }

    default void h(long positionMs) { seekTo(positionMs); }

    default void k(float speed) { setPlaybackSpeed(speed); }

    default boolean o0() { return isPlaying(); }

    default Object U0() { return C0.k.wrap(getCurrentManifest()); }

    default V_2 J() { return new V_2(getAvailableCommands()); }

    default boolean O0(int command) { return isCommandAvailable(command); }

    default void j() { play(); }

    default void o(boolean playWhenReady) { setPlayWhenReady(playWhenReady); }

    default void Z() { seekToNext(); }

    default void s0() { seekToNextMediaItem(); }

    default boolean m0() { return hasNextMediaItem(); }

    /**
     * This stub ignores seekCommand and passes only positionMs to Player.seekTo(long), which seeks
     * within the current media item.
     */
    default void X0(int seekCommand, long positionMs) { seekTo(positionMs); }

    default void p1() { release(); }

    default Params e() { return new Params(getPlaybackParameters()); }

    /** androidx.media3.common.PlaybackParameters (a = speed, b = pitch). */
    final class Params {
        public final androidx.media3.common.PlaybackParameters real;
        public final float a;
        public final float b;

        public Params(androidx.media3.common.PlaybackParameters parameters) {
            this.real = parameters;
            this.a = parameters.speed;
            this.b = parameters.pitch;
        }
    }
}
