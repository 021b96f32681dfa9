// Stands for ExoPlayerImpl.ComponentListener (renamed: host = the player it belongs to).
package video;

public class PlayerWrapper {
    public final Host host;

    public PlayerWrapper(player.InternalPlayer player) {
        this.host = new Host(player);
    }

    public static final class Host {
        public final player.InternalPlayer player;

        Host(player.InternalPlayer player) { this.player = player; }
    }
}
