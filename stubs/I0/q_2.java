// Stands for androidx.media3.extractor.jpeg.JpegExtractor (flags).
package I0;

import androidx.media3.extractor.jpeg.JpegExtractor;

public final class q_2 extends Q0.n_2.Of {
    public q_2(int flags) {
        super(new JpegExtractor(flags));
    }
}
