package core;

import app.cinema.ui.PlaybackTask;

import com.brasatia.cinema.PlayerActivity;

/**
 * The player screen's repeating ticks (PlaybackTask): 0 cast sync, 1 progress, 2 save, 3 clock
 * and battery, 4 trial limit. Each reposts itself, so removeCallbacks on this instance stops it.
 */
public final class PlayerTicker extends PlaybackTask {
    public PlayerTicker(PlayerActivity activity, int kind) {
        super(activity, kind);
    }
}
