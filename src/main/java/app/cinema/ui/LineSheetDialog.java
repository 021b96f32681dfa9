package app.cinema.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The player's bottom sheets (lines, episodes, cast devices): a Material bottom sheet dialog.
 */
public class LineSheetDialog extends BottomSheetDialog {
    public LineSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
