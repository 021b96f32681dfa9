// Stands for androidx.core.view.ContentInfoCompat.BuilderCompat (a = build, s = setExtras,
// t = setLinkUri).
package R;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public interface c_2 {
    ContentInfoCompat a();

    void s(Bundle extras);

    void t(Uri linkUri);
}
