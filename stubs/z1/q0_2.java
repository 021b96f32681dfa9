// Stands for androidx.media3.session.PlayerWrapper (b = the wrapped player).
package z1;

import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;

public final class q0_2 {
    public final Player b;

    public q0_2(MediaSession session) {
        this.b = session.getPlayer();
    }
}
