// Stands for androidx.media3.extractor.FlacStreamMetadata (e = sampleRate, j = totalSamples).
package Q0;

import androidx.media3.extractor.FlacStreamMetadata;

public final class u_2 {
    public final FlacStreamMetadata real;
    public final int e;
    public final long j;

    public u_2(FlacStreamMetadata metadata) {
        this.real = metadata;
        this.e = metadata.sampleRate;
        this.j = metadata.totalSamples;
    }
}
