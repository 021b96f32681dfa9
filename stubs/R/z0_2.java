// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30 (e = its window); hands on to
// the real controller of the window, or of the platform controller while no window is set.
package R;

import android.view.Window;
import android.view.WindowInsetsController;
import androidx.core.view.WindowInsetsControllerCompat;

public class z0_2 extends w0_2 {
    public Window e;

    public z0_2(WindowInsetsController controller, Object keyboardController) {
        super(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller));
    }

    @Override
    protected WindowInsetsControllerCompat real() {
        Window w = window();
        return w != null ? new WindowInsetsControllerCompat(w, w.getDecorView()) : real;
    }

    protected Window window() {
        return e;
    }
}
