// Stands for MediaSessionImpl.PlayerListener (session, player wrapper).
package z1;

import androidx.media3.common.Player;

/**
 * Overrides no callbacks, unlike media3's PlayerListener, which forwards player events to
 * controllers.
 */
public final class z_2 implements Player.Listener {
    public final B_2 session;
    public final q0_2 player;

    public z_2(B_2 session, q0_2 player) {
        this.session = session;
        this.player = player;
    }
}
