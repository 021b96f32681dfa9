// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl26 (same as R.x0_2).
package compat;

import android.view.Window;

public final class Api26WindowController extends R.x0_2 {
    public Api26WindowController(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
