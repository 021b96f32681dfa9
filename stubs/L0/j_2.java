// Stands for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.
package L0;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class j_2 {
    public final DefaultTrackSelector.Parameters real;

    public j_2(DefaultTrackSelector.Parameters parameters) { this.real = parameters; }
}
