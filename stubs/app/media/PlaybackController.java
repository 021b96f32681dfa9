// Stands for androidx.media3.common.Player as the analytics collector holds it
// (currentTimeline = getCurrentTimeline).
package app.media;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public final class PlaybackController {
    public final Player real;

    public PlaybackController(Player player) { this.real = player; }

    public Timeline currentTimeline() { return real.getCurrentTimeline(); }
}
