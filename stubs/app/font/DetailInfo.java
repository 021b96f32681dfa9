// Stands for androidx.core.provider.FontsContractCompat.FontInfo (statusCode = result code).
package app.font;

import androidx.core.provider.FontsContractCompat;

public class DetailInfo extends FontsContractCompat.FontInfo {
    public final int statusCode;

    public DetailInfo(FontsContractCompat.FontInfo real) {
        super(real.getUri(), real.getTtcIndex(), real.getWeight(), real.isItalic(), real.getResultCode());
        this.statusCode = real.getResultCode();
    }
}
