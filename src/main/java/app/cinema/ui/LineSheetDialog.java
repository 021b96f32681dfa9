package app.cinema.ui;

import android.content.Context;

/**
 * The player's bottom sheets (lines, episodes, cast devices): the app's bottom sheet dialog, the type
 * the sheets' binders cast it to.
 */
public class LineSheetDialog extends SafeBottomSheetDialog {
    public LineSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
