// Stands for androidx.media3.common.Timeline.Period (e = positionInWindowUs, filled by
// i0_2.h()).
package m0;

import androidx.media3.common.Timeline;

public final class f0_2 {
    public final Timeline.Period real = new Timeline.Period();
    public long e;
}
