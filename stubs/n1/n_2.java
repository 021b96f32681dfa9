// Stands for androidx.media3.extractor.text.SubtitleTranscodingExtractor (extractor, subtitle
// parser factory).
package n1;

import androidx.media3.extractor.text.SubtitleTranscodingExtractor;

public final class n_2 extends Q0.n_2.Of {
    public n_2(Q0.n_2 extractor, c_2 subtitleParserFactory) {
        super(new SubtitleTranscodingExtractor(extractor, subtitleParserFactory));
    }
}
