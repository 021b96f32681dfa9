// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30.
package viewcompat;

import android.view.WindowInsetsController;

public final class InsetsController30 extends controller.ImmersiveController {
    public InsetsController30(WindowInsetsController platform, Object keyboardController) {
        super(platform, keyboardController);
    }
}
