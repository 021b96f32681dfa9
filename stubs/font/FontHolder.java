// Stands for androidx.core.content.res.ResourcesCompat.FontCallback (applyTypeface =
// onFontRetrieved).
package font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontHolder extends ResourcesCompat.FontCallback {
    public abstract void applyTypeface(Typeface typeface);

    @Override
    public void onFontRetrieved(Typeface typeface) {
        applyTypeface(typeface);
    }
}
