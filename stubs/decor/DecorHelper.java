// Stands for androidx.core.view.SoftwareKeyboardControllerCompat (of a view; the served core has no
// such class, so it holds the view it was made for).
package decor;

import android.view.View;

public final class DecorHelper {
    public final View view;

    public DecorHelper(View view) {
        this.view = view;
    }
}
