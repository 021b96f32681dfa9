// Stands for ExoPlayerImpl.ComponentListener: the player's own listener for renderer events
// (p = the player it belongs to, player = the same player as an ExoPlayer).
package w0;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public class Listener implements AudioRendererEventListener {
    public final D_2 p;
    public final ExoPlayer player;

    public Listener(D_2 player) {
        this.p = player;
        this.player = player;
    }
}
