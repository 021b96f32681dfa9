// Stands for androidx.core.view.SoftwareKeyboardControllerCompat (of a view; the served core has no
// such class, so it holds the view it was made for).
package decor;

import android.view.View;

public final class DecorViewHelper {
    public final View view;

    public DecorViewHelper(View view) {
        this.view = view;
    }
}
