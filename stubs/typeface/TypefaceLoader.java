// Stands for androidx.core.graphics.TypefaceCompat (loadTypeface = createFromFontInfo).
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceLoader {
    public static final TypefaceLoader INSTANCE = new TypefaceLoader();

    private TypefaceLoader() {
    }

    public Typeface loadTypeface(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        // Passes no cancellation signal, unlike the real method, which takes one from its caller.
        return TypefaceCompat.createFromFontInfo(context, null, fonts, style);
    }
}
