// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20.
package insets;

import android.view.Window;

public final class BaseImpl extends controller.ImmersiveController {
    public BaseImpl(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
