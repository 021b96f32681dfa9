// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl26.
package viewcompat;

import android.view.Window;

public final class InsetsControllerApi26 extends controller.ImmersiveController {
    public InsetsControllerApi26(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
