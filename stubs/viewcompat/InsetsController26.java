// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl26.
package viewcompat;

import android.view.Window;

public final class InsetsController26 extends controller.ImmersiveController {
    public InsetsController26(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
