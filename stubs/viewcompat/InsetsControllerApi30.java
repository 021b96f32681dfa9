// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30.
package viewcompat;

import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends controller.ImmersiveController {
    public InsetsControllerApi30(WindowInsetsController platform, Object keyboardController) {
        super(platform, keyboardController);
    }
}
