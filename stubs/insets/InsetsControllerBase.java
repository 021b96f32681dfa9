// Stands for androidx.core.view.WindowInsetsControllerCompat (hideBars = hide(systemBars()),
// useSwipeBehavior = show transient bars by swipe); every call goes to the real controller of the
// window, or of the platform controller while no window is set.
package insets;

import android.view.Window;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class InsetsControllerBase {
    public Window window;
    private final WindowInsetsController platform;

    protected InsetsControllerBase(Window window, Object keyboardController) {
        this.window = window;
        this.platform = null;
    }

    protected InsetsControllerBase(WindowInsetsController platform, Object keyboardController) {
        this.platform = platform;
    }

    protected final WindowInsetsControllerCompat real() {
        return window != null
                ? new WindowInsetsControllerCompat(window, window.getDecorView())
                : WindowInsetsControllerCompat.toWindowInsetsControllerCompat(platform);
    }

    public final void hideBars() {
        real().hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void useSwipeBehavior() {
        real().setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
