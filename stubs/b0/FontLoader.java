// Stands for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
// (fetchFonts = retrieveFontInfo, notifyStopped = cleanUp).
package b0;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public a.LoadCallback callback;

    public FontLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public O.FontResult fetchFonts() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return O.FontResult.of(fonts[0]);
    }

    /**
     * Only drops the callback; the library's cleanUp also unregisters its observer and shuts down
     * an executor it made.
     */
    public void notifyStopped() {
        synchronized (lock) {
            callback = null;
        }
    }
}
