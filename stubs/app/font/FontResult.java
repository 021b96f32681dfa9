// Stands for androidx.core.provider.FontRequestWorker.TypefaceResult (package-private in the
// library): the typeface, or the failure code when there is none.
package app.font;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
