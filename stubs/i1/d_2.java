// Stands for androidx.media3.extractor.mkv.MatroskaExtractor (flags, subtitle parser factory).
package i1;

import androidx.media3.extractor.mkv.MatroskaExtractor;

public final class d_2 extends Q0.n_2.Of {
    public d_2(int flags, n1.c_2 subtitleParserFactory) {
        super(new MatroskaExtractor(subtitleParserFactory, flags));
    }
}
