// Stands for androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher (and its
// audio twin) as it reaches ExoPlayerImpl (host = the component listener, host.player = the player).
package app.renderer;

import app.player.PlayerImpl;

public class RendererEventDispatcher {
    public final Host host;

    public RendererEventDispatcher(PlayerImpl player) { this.host = new Host(player); }

    public static final class Host {
        public final PlayerImpl player;

        Host(PlayerImpl player) { this.player = player; }
    }
}
