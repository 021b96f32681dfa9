// Stands for androidx.core.view.ViewCompat (a = getRootWindowInsets).
package R;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class G_2 {
    private G_2() {
    }

    public static v0_2 a(View view) {
        return v0_2.of(ViewCompat.getRootWindowInsets(view));
    }
}
