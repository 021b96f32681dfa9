// Stands for androidx.media3.session.PlayerWrapper (b = the wrapped player; the renamed members
// hand on to it).
package z1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;

import java.util.ArrayList;
import java.util.List;

public final class q0_2 {
    public final Player b;
    /** The same player under its readable name. */
    public final Player player;

    public q0_2(MediaSession session) {
        this(session.getPlayer());
    }

    public q0_2(Player player) {
        this.b = player;
        this.player = player;
    }

    public void Q(Player.Listener listener) { b.addListener(listener); }

    public m0.V_2 J() { return new m0.V_2(b.getAvailableCommands()); }

    /** The player's current state, as a session reports it. */
    public Object b1() { return b.getCurrentTimeline(); }

    public void P(List items) { b.setMediaItems(real(items)); }

    public void H(int index, List items) { b.addMediaItems(index, real(items)); }

    public void d0(int value) { b.setRepeatMode(value); }

    public void w(int index) { b.seekToDefaultPosition(index); }

    public void c(int index) { b.removeMediaItem(index); }

    public void r0(int index) { b.seekTo(index, 0L); }

    private static List<MediaItem> real(List items) {
        ArrayList<MediaItem> list = new ArrayList<>();
        for (Object item : items) list.add((MediaItem) m0.I_2.unwrap(item));
        return list;
    }
}
