// Stands for androidx.media3.exoplayer.DecoderCounters.
package w0;

import androidx.media3.exoplayer.DecoderCounters;

public final class e_2 {
    public final DecoderCounters real;

    public e_2(DecoderCounters counters) { this.real = counters; }
}
