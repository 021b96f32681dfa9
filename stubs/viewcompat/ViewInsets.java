// Stands for androidx.core.view.ViewCompat (setInsetsListener = setOnApplyWindowInsetsListener).
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setInsetsListener(View view, R.p_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
