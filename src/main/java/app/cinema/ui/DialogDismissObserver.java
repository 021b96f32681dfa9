/*
 * Lifecycle callback that dismisses its dialog when the event passed to c is ON_DESTROY. Both
 * kinds run the same steps, and any kind other than 0 takes the default branch.
 */
package app.cinema.ui;

import android.app.Dialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissObserver implements androidx.lifecycle.t_2 {
    public final int kind;
    public final Dialog dialog;

    /**
     * The dialog is fixed at construction; kind only picks which identical branch runs.
     */
    public DialogDismissObserver(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void c(androidx.lifecycle.v_2 owner, androidx.lifecycle.m_2 event) {
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dlg");
                // Every other event is ignored and the dialog is left as it is.
                if (event == androidx.lifecycle.m_2.ON_DESTROY) {
                    try {
                        // The isShowing check skips a dialog that is already closed. A throwable
                        // from dismiss is caught and handed to f2.f_2.j, so it never leaves this
                        // callback.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        f2.f_2.j(th);
                        return;
                    }
                }
                return;
            // Same steps as case 0, applied to the same dialog field.
            default:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dlg");
                if (event == androidx.lifecycle.m_2.ON_DESTROY) {
                    try {
                        if (dialog2.isShowing()) {
                            dialog2.dismiss();
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        f2.f_2.j(th2);
                        return;
                    }
                }
                return;
        }
    }
}
