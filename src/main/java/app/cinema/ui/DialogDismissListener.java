/*
 * Dismiss handler that, once its dialog closes, calls c(null) on the stored collector and then
 * passes the stored InstallPermissionObserver to f() on the owner's p_3 field; all three
 * references are fixed at construction.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final InstallPermissionObserver activity;
    public final S3.Z_2 collector;
    public final j.h_2 owner;

    public DialogDismissListener(S3.p0_2 p0_2Var, j.h_2 componentActivity, InstallPermissionObserver installPermissionObserver) {
        this.collector = p0_2Var;
        this.owner = componentActivity;
        this.activity = installPermissionObserver;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        S3.Z_2 collector = this.collector;
        Intrinsics.checkNotNullParameter(collector, "$collector");
        F.j_2 activity = this.owner;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        InstallPermissionObserver observer = this.activity;
        Intrinsics.checkNotNullParameter(observer, "$watcher");
        // Runs before the observer reaches p_3, so the collector has been handled even if that
        // later call throws.
        collector.c(null);
        activity.p_3.f(observer);
    }
}
