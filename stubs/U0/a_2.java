// Stands for androidx.media3.extractor.png.PngExtractor (the image flag is its only mode).
package U0;

import androidx.media3.extractor.png.PngExtractor;

public final class a_2 extends Q0.n_2.Of {
    public a_2(int flags) {
        super(new PngExtractor());
    }
}
