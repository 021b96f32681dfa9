// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20.
package viewcompat;

import android.view.Window;

public final class InsetsControllerLegacy extends controller.ImmersiveController {
    public InsetsControllerLegacy(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
