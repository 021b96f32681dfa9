// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30 (window; same as R.z0_2).
package compat;

import android.view.Window;
import android.view.WindowInsetsController;

public final class Api30WindowController extends R.z0_2 {
    public Window window;

    public Api30WindowController(WindowInsetsController controller, Object keyboardController) {
        super(controller, keyboardController);
    }

    @Override
    protected Window window() {
        return window != null ? window : e;
    }
}
