// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl26 (hands on to the real controller).
package R;

import android.view.Window;

public class x0_2 extends w0_2 {
    public x0_2(Window window, Object keyboardController) {
        super(window, keyboardController);
    }
}
