// Stands for an R8-merged class: the MediaSession.Callback handed to the session (kind 25, all
// real default behaviour) and the subtitle parser factory (o = create), a real
// DefaultSubtitleParserFactory.
package n1;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.session.MediaSession;

public final class c_2 implements MediaSession.Callback, SubtitleParser.Factory {
    public final int kind;
    private final DefaultSubtitleParserFactory parsers = new DefaultSubtitleParserFactory();

    public c_2(int kind) {
        this.kind = kind;
    }

    public SubtitleParser o(m0.s_2 format) { return parsers.create(format.real); }

    @Override public boolean supportsFormat(Format format) { return parsers.supportsFormat(format); }
    @Override public int getCueReplacementBehavior(Format format) { return parsers.getCueReplacementBehavior(format); }
    @Override public SubtitleParser create(Format format) { return parsers.create(format); }
}
