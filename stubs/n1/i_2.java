// Stands for androidx.media3.extractor.text.SubtitleExtractor (b = its parser, d = its samples,
// k = the seek time); the real extractor writes its own samples.
package n1;

import androidx.media3.common.C;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.List;

public final class i_2 extends Q0.n_2.Of {
    public final SubtitleParser b;
    public final List d = new ArrayList();
    public long k = C.TIME_UNSET;

    public i_2(SubtitleParser parser, m0.s_2 format) {
        super(new SubtitleExtractor(parser, format.real));
        this.b = parser;
    }

    /** Writes a sample; the real extractor does this on its own output. */
    public void b(h_2 sample) {
    }
}
