// Stands for androidx.activity EdgeToEdge's API 29 step (o = turn off enforced bar contrast).
package R;

import android.view.Window;

public final class q0_2 {
    private q0_2() {
    }

    public static void o(Window window) {
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
