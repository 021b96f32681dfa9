package app.cinema.ui;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Opens a bottom sheet fully once it is shown, so its content is not cut at the peek height. */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final View sheet;
    public final int kind;

    public SheetShowListener(View sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        View parent = (View) this.sheet.getParent();
        if (parent == null) {
            return;
        }
        try {
            BottomSheetBehavior.from(parent).setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (IllegalArgumentException e) {
            // The content does not sit directly in the sheet container.
        }
    }
}
