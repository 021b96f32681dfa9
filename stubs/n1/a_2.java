// Stands for androidx.media3.extractor.text.CuesWithTiming (a = cues, b = startTimeUs,
// c = durationUs).
package n1;

import androidx.media3.extractor.text.CuesWithTiming;

public final class a_2 {
    public final CuesWithTiming real;
    public final p3.K_2 a;
    public final long b;
    public final long c;

    public a_2(CuesWithTiming cues) {
        this.real = cues;
        this.a = new p3.K_2(cues.cues);
        this.b = cues.startTimeUs;
        this.c = cues.durationUs;
    }
}
