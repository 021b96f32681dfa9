package core;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.cinema.ui.LineSheetDialog;

/**
 * A sheet of the player screen; behavior() is the sheet's BottomSheetBehavior.
 */
public final class PlayerSheetDialog extends LineSheetDialog {
    public PlayerSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public final BottomSheetBehavior behavior() {
        return getBehavior();
    }
}
