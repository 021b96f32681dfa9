/*
 * When a dialog is dismissed, hands the stored lifecycle observer to the activity's p_3.f. This
 * pairs with code that passed the same observer to p_3.a before showing the dialog, as the
 * reminder dialog in PrivacyDialogClickListener does.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Picks the branch: 0 and 1 make the same unguarded call and differ only in the names used by
     * the null checks, while any other value catches a failure from the call.
     */
    public final int type;
    public final j.h_2 activity;
    public final androidx.lifecycle.t_2 observer;

    public ObserverDismissListener(j.h_2 activity, androidx.lifecycle.t_2 observer, int type) {
        this.type = type;
        this.activity = activity;
        this.observer = observer;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                F.j_2 activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_confirmSafely");
                androidx.lifecycle.t_2 observer = this.observer;
                Intrinsics.checkNotNullParameter(observer, "$observer");
                activity.p_3.f(observer);
                return;
            case 1:
                F.j_2 activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                androidx.lifecycle.t_2 observer2 = this.observer;
                Intrinsics.checkNotNullParameter(observer2, "$observer");
                activity2.p_3.f(observer2);
                return;
            default:
                F.j_2 activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "$activity");
                androidx.lifecycle.t_2 observer3 = this.observer;
                Intrinsics.checkNotNullParameter(observer3, "$observer");
                try {
                    activity3.p_3.f(observer3);
                    return;
                } catch (Throwable th) {
                    // The failure goes to f2.f_2.j, and the dismiss callback returns normally
                    // instead of throwing.
                    f2.f_2.j(th);
                    return;
                }
        }
    }
}
