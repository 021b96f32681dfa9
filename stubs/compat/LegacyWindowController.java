// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20 (same as R.w0_2).
package compat;

import android.view.Window;

public final class LegacyWindowController extends R.w0_2 {
    public LegacyWindowController(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
