package app.cinema.ui;

import android.app.Dialog;
import android.content.Context;

/** Bottom sheets for the detail page, which sits outside this package (SafeBottomSheetDialog). */
public final class DetailSheet {

    public static Dialog create(Context context) {
        return new SafeBottomSheetDialog(context, 0);
    }
}
