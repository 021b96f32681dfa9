// Stands for ExoPlayerImpl.ComponentListener as the spherical view's surface list holds it
// (player = its player).
package player;

import androidx.media3.exoplayer.ExoPlayer;

public class ListenerEntry {
    public final ExoPlayer player;

    public ListenerEntry(ExoPlayer player) { this.player = player; }
}
