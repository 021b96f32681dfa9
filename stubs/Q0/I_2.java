// Stands for androidx.media3.common.util.TimestampAdjuster.
package Q0;

import androidx.media3.common.util.TimestampAdjuster;

public final class I_2 {
    public final TimestampAdjuster real;

    public I_2(TimestampAdjuster adjuster) { this.real = adjuster; }
}
