// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30.
package insets;

import android.view.WindowInsetsController;

public final class Api30Impl extends controller.ImmersiveController {
    public Api30Impl(WindowInsetsController platform, Object keyboardController) {
        super(platform, keyboardController);
    }
}
