/*
 * Closes a dialog when a view is clicked: the dialog and an integer id are fixed at construction,
 * and onClick switches on that id before calling dismiss.
 */
package app.cinema.ui;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the captured dialog on click, and every id does the same. Only the default branch
 * skips the Intrinsics.checkNotNullParameter check on the dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Dialog f$0;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 fail in checkNotNullParameter when the captured dialog is null, before
        // dismiss runs; any other id, negative ones included, reaches default and fails only at
        // the dismiss call.
        switch (this.$r8$classId) {
            case 0:
                Dialog dlg = this.f$0;
                Intrinsics.checkNotNullParameter(dlg, "$dlg");
                dlg.dismiss();
                return;
            case 1:
                Dialog dlg2 = this.f$0;
                Intrinsics.checkNotNullParameter(dlg2, "$dlg");
                dlg2.dismiss();
                return;
            case 2:
                Dialog dlg3 = this.f$0;
                Intrinsics.checkNotNullParameter(dlg3, "$dlg");
                dlg3.dismiss();
                return;
            default:
                Dialog dlg4 = this.f$0;
                dlg4.dismiss();
                return;
        }
    }
}
