// Stands for androidx.media3.exoplayer.ExoPlayerImpl as its component listener sees it
// (analytics = its analytics collector).
package app.player;

import app.analytics.ResultLauncher;

public class PlayerImpl {
    public final ResultLauncher analytics;

    public PlayerImpl(x0.f_2 collector) { this.analytics = new ResultLauncher(collector); }
}
