// Stands for androidx.media3.exoplayer.SeekParameters.
package w0;

import androidx.media3.exoplayer.SeekParameters;

public final class h0_2 {
    public static final h0_2 c = new h0_2(SeekParameters.CLOSEST_SYNC);

    public final SeekParameters real;

    public h0_2(SeekParameters parameters) { this.real = parameters; }
}
