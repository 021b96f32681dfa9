// Stands for androidx.media3.common.Timeline (q = isEmpty, p = getWindowCount,
// h = getPeriod / getPeriodByUid).
package m0;

import androidx.media3.common.Timeline;

public class i0_2 {
    public final Timeline real;

    public i0_2(Timeline timeline) { this.real = timeline; }

    public boolean q() { return real.isEmpty(); }

    public int p() { return real.getWindowCount(); }

    public f0_2 h(int periodIndex, f0_2 period) {
        real.getPeriod(periodIndex, period.real);
        period.e = period.real.positionInWindowUs;
        return period;
    }

    public f0_2 h(Object periodUid, f0_2 period) {
        real.getPeriodByUid(periodUid, period.real);
        period.e = period.real.positionInWindowUs;
        return period;
    }
}
