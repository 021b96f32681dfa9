// Stands for androidx.media3.extractor.DefaultExtractorsFactory.
package Q0;

import android.net.Uri;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class l implements ExtractorsFactory {
    /**
     * Only the default extractor settings are used, since none of DefaultExtractorsFactory's
     * setters are offered.
     */
    public final DefaultExtractorsFactory real = new DefaultExtractorsFactory();

    @Override public Extractor[] createExtractors() { return real.createExtractors(); }

    @Override public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) { return real.createExtractors(uri, responseHeaders); }
}
