/*
 * Confirm handler for a points unlock. It compares the user's current points with the required
 * amount. If points are short, it shows a dialog and passes the dialog to onDialog. Otherwise it
 * launches a RetryJob on a scope taken from the activity and hands the job the unlock details and
 * both callbacks.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockDialogListener implements DialogInterface.OnClickListener {

    public final j.h_2 activity;
    public final int index;
    public final int points;
    public final int durationDays;
    public final boolean autoRenew;
    public final boolean hasVip;
    public final I3.Function1 onDialog;
    public final I3.Function0 onUnlocked;

    public UnlockDialogListener(j.h_2 activity, int i, int i2, int i3, boolean z, boolean z2, I3.Function1 function1, I3.Function0 function0) {
        this.activity = activity;
        this.index = i;
        this.points = i2;
        this.durationDays = i3;
        this.autoRenew = z;
        this.hasVip = z2;
        this.onDialog = function1;
        this.onUnlocked = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        j.h_2 activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        I3.Function1 onDialog = this.onDialog;
        Intrinsics.checkNotNullParameter(onDialog, "$onDialog");
        I3.Function0 onUnlocked = this.onUnlocked;
        Intrinsics.checkNotNullParameter(onUnlocked, "$onUnlocked");
        // Points are read at click time, not when the dialog was built. An equal balance is
        // enough: 50 points against a cost of 50 proceeds.
        int currentPoints = CinemaUtils.getPoints();
        int required = this.points;
        boolean hasVip = this.hasVip;
        if (currentPoints < required) {
            j.e_2 builder = new j.e_2(activity);
            builder.setTitle("\u79ef\u5206\u4e0d\u8db3");
            String message = "\u89e3\u9501\u9700\u8981 " + required + " \u79ef\u5206\uff0c\u5f53\u524d " + CinemaUtils.getPoints() + " \u79ef\u5206\u3002\u53bb\u4f1a\u5458\u4e2d\u5fc3\u7b7e\u5230\u6216\u5151\u6362\u5361\u5bc6\u53ef\u4ee5\u83b7\u5f97\u79ef\u5206\u3002";
            j.g_2 params = builder.a;
            params.f = message;
            // The positive button uses DialogActionListener mode 2, which opens the VIP screen.
            // The negative button gets no listener.
            builder.b("\u53bb\u4f1a\u5458\u4e2d\u5fc3", new DialogActionListener(activity, 2));
            builder.a("\u53d6\u6d88", null);
            // hasVip is passed to showBuiltDialog, and the returned dialog goes to onDialog.
            onDialog.d(CinemaUtils.showBuiltDialog(builder, activity, hasVip));
            return;
        }
        androidx.lifecycle.p_2 owner = androidx.lifecycle.U_2.f(activity);
        // The RetryJob is built inside the lambda, so each run of the lambda creates a new job.
        // Each job carries index, required points, durationDays, autoRenew, hasVip and both
        // callbacks.
        S3.y_2.n(owner, null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new RetryJob(this.index, activity, (kotlin.jvm.functions.Function0) onUnlocked, required, this.durationDays, this.autoRenew, hasVip, (kotlin.jvm.functions.Function1) onDialog).invoke((kotlin.coroutines.Continuation) cont), 3);
    }
}
