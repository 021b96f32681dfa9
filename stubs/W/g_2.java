// Stands for androidx.core.view.inputmethod.InputContentInfoCompat's impl (l = requestPermission,
// D = unwrap, y = getDescription, G = getContentUri, p = getLinkUri).
package W;

import android.content.ClipDescription;
import android.net.Uri;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class g_2 {
    public final InputContentInfoCompat real;

    public g_2(InputContentInfoCompat real) {
        this.real = real;
    }

    public final void l() {
        real.requestPermission();
    }

    public final Object D() {
        return real.unwrap();
    }

    public final ClipDescription y() {
        return real.getDescription();
    }

    public final Uri G() {
        return real.getContentUri();
    }

    public final Uri p() {
        return real.getLinkUri();
    }
}
