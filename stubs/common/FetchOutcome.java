// Stands for androidx.core.provider.FontsContractCompat.FontFamilyResult (resultCode = status code,
// delay = the fonts array).
package common;

import androidx.core.provider.FontsContractCompat;

public final class FetchOutcome {
    public final int resultCode;
    public final Object delay;

    public FetchOutcome(int resultCode, Object delay) {
        this.resultCode = resultCode;
        this.delay = delay;
    }

    public FetchOutcome(FontsContractCompat.FontFamilyResult result) {
        this(result.getStatusCode(), result.getFonts());
    }
}
