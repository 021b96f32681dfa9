// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl26.
package insets;

import android.view.Window;

public final class Api26Impl extends controller.ImmersiveController {
    public Api26Impl(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
