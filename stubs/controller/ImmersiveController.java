// Stands for androidx.core.view.WindowInsetsControllerCompat (hideSystemBars, setImmersiveBehavior,
// showSystemBars(types)).
package controller;

import android.view.Window;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class ImmersiveController extends insets.InsetsControllerImpl {
    protected ImmersiveController(Window window, Object keyboardController) {
        super(window, keyboardController);
    }

    protected ImmersiveController(WindowInsetsController platform, Object keyboardController) {
        super(platform, keyboardController);
    }

    /**
     * Unlike WindowInsetsControllerCompat.hide(int), this takes no types argument and always hides
     * the system bars.
     */
    public final void hideSystemBars() {
        real().hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void setImmersiveBehavior() {
        real().setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void showSystemBars(int types) {
        real().show(types);
    }
}
