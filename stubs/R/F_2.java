// Stands for androidx.core.view.ViewCompat (u = setOnApplyWindowInsetsListener).
package R;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class F_2 {
    private F_2() {
    }

    public static void u(View view, p_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
