// Stands for androidx.core.provider.FontsContractCompat.FontInfo (fileName = uri,
// statusCode = result code).
package O;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public class FontResult extends FontsContractCompat.FontInfo {
    public final Uri fileName;
    public final int statusCode;

    public FontResult(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.fileName = uri;
        this.statusCode = resultCode;
    }

    public static FontResult of(FontsContractCompat.FontInfo real) {
        return new FontResult(real.getUri(), real.getTtcIndex(), real.getWeight(), real.isItalic(), real.getResultCode());
    }
}
