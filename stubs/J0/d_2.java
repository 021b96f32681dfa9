// Stands for androidx.media3.exoplayer.source.chunk.BundledChunkExtractor (extractor, primary track
// type, format).
package J0;

import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

public final class d_2 {
    public final BundledChunkExtractor real;

    public d_2(Q0.n_2 extractor, int primaryTrackType, m0.s_2 format) {
        this.real = new BundledChunkExtractor(extractor, primaryTrackType, format.real);
    }
}
