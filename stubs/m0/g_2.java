// Stands for androidx.media3.common.ForwardingPlayer (merged with BasePlayer by the shrinker); the
// renamed members the app overrides are what the real Player calls run into.
package m0;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public class g_2 extends ForwardingPlayer implements PlaybackController {
    /** The wrapped player. */
    public final Player b;

    public g_2(Player player) {
        super(player);
        this.b = player;
    }

    @Override public V_2 J() { return new V_2(super.getAvailableCommands()); }
    @Override public final Player.Commands getAvailableCommands() { return J().commands(); }

    @Override public boolean O0(int command) { return super.isCommandAvailable(command); }
    @Override public final boolean isCommandAvailable(int command) { return O0(command); }

    @Override public void j() { super.play(); }
    @Override public final void play() { j(); }

    @Override public void o(boolean playWhenReady) { super.setPlayWhenReady(playWhenReady); }
    @Override public final void setPlayWhenReady(boolean playWhenReady) { o(playWhenReady); }

    @Override public void Z() { super.seekToNext(); }
    @Override public final void seekToNext() { Z(); }

    @Override public void s0() { super.seekToNextMediaItem(); }
    @Override public final void seekToNextMediaItem() { s0(); }

    @Override public boolean m0() { return super.hasNextMediaItem(); }
    @Override public final boolean hasNextMediaItem() { return m0(); }
}
