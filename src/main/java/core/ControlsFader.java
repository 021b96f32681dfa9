package core;

import androidx.media3.ui.PlayerView;

import app.cinema.ui.ControlsVisibilityManager;

/**
 * The player screen's controls fader (ControlsVisibilityManager: its own 4 s auto-hide and 180 ms
 * fade in place of PlayerView's).
 */
public final class ControlsFader extends ControlsVisibilityManager {
    public ControlsFader(PlayerView playerView) {
        super(playerView);
    }
}
