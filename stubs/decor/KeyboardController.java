// Stands for androidx.core.view.SoftwareKeyboardControllerCompat (of a view; the served core has no
// such class, so it holds the view it was made for).
package decor;

import android.view.View;

public final class KeyboardController {
    public final View view;

    public KeyboardController(View view) {
        this.view = view;
    }
}
