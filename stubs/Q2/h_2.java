// Stands for Material BottomSheetDialog's BottomSheetCallback: a hidden sheet cancels its dialog.
package Q2;

import android.app.Dialog;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class h_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final Dialog dialog;

    public h_2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
