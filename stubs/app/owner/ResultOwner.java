// Stands for androidx.media3.exoplayer.MediaSourceList as its forwarding listener reaches it
// (launcher = its analytics collector).
package app.owner;

import app.analytics.ResultLauncher;

public class ResultOwner {
    public final ResultLauncher launcher;

    public ResultOwner(ResultLauncher launcher) { this.launcher = launcher; }
}
