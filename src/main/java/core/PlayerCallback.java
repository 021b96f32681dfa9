package core;

import app.cinema.ui.PlayerActions;

import com.brasatia.cinema.PlayerActivity;

/**
 * The player screen's one-argument callbacks, run by PlayerActions with the same kind: 0 gesture
 * seek preview, 1 back, 2 controls shown / hidden, 3 error card shown / hidden, 4 scrub preview,
 * 9 unlock result.
 */
public final class PlayerCallback implements I3.l {
    public final PlayerActions body;

    public PlayerCallback(PlayerActivity activity, int kind) {
        this.body = new PlayerActions(activity, kind);
    }

    @Override
    public final Object d(Object value) {
        return body.d(value);
    }
}
