// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl20 (hands on to the real controller).
package R;

import android.view.Window;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class w0_2 extends f2.f_2 {
    protected final WindowInsetsControllerCompat real;

    /**
     * Ignores keyboardController; the real controller built here picks its own implementation by
     * API level.
     */
    public w0_2(Window window, Object keyboardController) {
        this.real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    protected w0_2(WindowInsetsControllerCompat real) {
        this.real = real;
    }

    protected WindowInsetsControllerCompat real() {
        return real;
    }

    @Override
    public void s(boolean isLight) {
        real().setAppearanceLightNavigationBars(isLight);
    }

    @Override
    public void t(boolean isLight) {
        real().setAppearanceLightStatusBars(isLight);
    }

    @Override
    public void u() {
        real().hide(WindowInsetsCompat.Type.systemBars());
    }

    @Override
    public void o() {
        real().setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
