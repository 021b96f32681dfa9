// Stands for Material BottomSheetDialog's EdgeToEdgeCallback (e = setWindow).
package Q2;

import android.view.View;
import android.view.Window;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class i_2 extends BottomSheetBehavior.BottomSheetCallback {
    public Window window;

    public final void e(Window window) {
        this.window = window;
    }

    /**
     * Empty here; Material's callback adjusts padding and status bar.
     */
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
