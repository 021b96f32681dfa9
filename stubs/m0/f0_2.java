// Stands for androidx.media3.common.Timeline.Period.
package m0;

import androidx.media3.common.Timeline;

public final class f0_2 {
    public final Timeline.Period real = new Timeline.Period();

    public long e() { return real.getPositionInWindowMs(); }
}
