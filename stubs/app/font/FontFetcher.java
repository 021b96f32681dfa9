// Stands for androidx.core.provider.FontProvider (fetchExchange = getFontFamilyResult), handing on
// to FontsContractCompat.fetchFonts with the request's provider, package, query and certificates.
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

import common.FetchOutcome;

public final class FontFetcher {
    private FontFetcher() {
    }

    @SuppressWarnings("unchecked")
    public static FetchOutcome fetchExchange(Context context, RequestBuilder request) throws PackageManager.NameNotFoundException {
        FontRequest fontRequest = new FontRequest((String) request.key, (String) request.target, (String) request.holder,
                (List<List<byte[]>>) request.values);
        // This fetch passes no CancellationSignal, so unlike the library's call, which takes one,
        // it can't be cancelled.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, fontRequest);
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        DetailInfo[] infos = null;
        if (fonts != null) {
            infos = new DetailInfo[fonts.length];
            for (int i = 0; i < fonts.length; i++) {
                infos[i] = new DetailInfo(fonts[i]);
            }
        }
        return new FetchOutcome(result.getStatusCode(), infos);
    }
}
