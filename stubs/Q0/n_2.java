// Stands for androidx.media3.extractor.Extractor (d = getUnderlyingImplementation). Of hands every
// call on to a real extractor.
package Q0;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public interface n_2 extends Extractor {
    default n_2 d() { return this; }

    @Override
    default Extractor getUnderlyingImplementation() { return d(); }

    /**
     * getUnderlyingImplementation is not handed on to real: it returns this wrapper rather than
     * real's underlying extractor.
     */
    abstract class Of implements n_2 {
        public final Extractor real;

        protected Of(Extractor real) { this.real = real; }

        @Override public boolean sniff(ExtractorInput input) throws IOException { return real.sniff(input); }
        @Override public void init(ExtractorOutput output) { real.init(output); }
        @Override public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException { return real.read(input, seekPosition); }
        @Override public void seek(long position, long timeUs) { real.seek(position, timeUs); }
        @Override public void release() { real.release(); }
    }
}
