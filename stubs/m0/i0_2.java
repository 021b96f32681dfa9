// Stands for androidx.media3.common.Timeline (q = isEmpty).
package m0;

import androidx.media3.common.Timeline;

public class i0_2 {
    public final Timeline real;

    public i0_2(Timeline timeline) { this.real = timeline; }

    public boolean q() { return real.isEmpty(); }

    public int p() { return real.getWindowCount(); }

    public f0_2 h(int periodIndex, f0_2 period) {
        real.getPeriod(periodIndex, period.real);
        return period;
    }
}
