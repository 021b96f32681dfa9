// Stands for androidx.media3.exoplayer.MediaPeriodQueue as it posts its queue to the analytics
// collector (analytics = that collector).
package app.player;

import app.analytics.ResultLauncher;

public class PlayerListener {
    public final ResultLauncher analytics;

    public PlayerListener(ResultLauncher analytics) { this.analytics = analytics; }
}
