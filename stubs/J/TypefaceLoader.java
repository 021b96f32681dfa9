// Stands for androidx.core.graphics.TypefaceCompat (create = createFromFontInfo; the results are the
// real FontsContractCompat.FontInfo values).
package J;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import java.util.Arrays;

public final class TypefaceLoader {
    public static final TypefaceLoader INSTANCE = new TypefaceLoader();

    private TypefaceLoader() {
    }

    public final Typeface create(Context context, Object[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = Arrays.copyOf(fonts, fonts.length, FontsContractCompat.FontInfo[].class);
        // No cancellation signal is passed, so a load started here cannot be cancelled.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
