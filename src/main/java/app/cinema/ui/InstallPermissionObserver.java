/*
 * Lifecycle observer that finishes an APK install after the user may have granted install
 * permission. Its callback a runs only while the shared guard flag is set. It clears the flag,
 * then either installs the pending FileRequest's file or writes a retry hint into the status view.
 * onDestroy closes the dialog if it is still showing.
 */
package app.cinema.ui;

import android.os.Build;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class InstallPermissionObserver implements androidx.lifecycle.e_2 {
    public final kotlin.jvm.internal.Ref.BooleanRef guard;
    public final kotlin.jvm.internal.Ref.ObjectRef result;
    public final j.h_2 activity;
    public final TextView statusView;
    public final j.f_2 dialog;

    public InstallPermissionObserver(kotlin.jvm.internal.Ref.BooleanRef kVar, kotlin.jvm.internal.Ref.ObjectRef mVar, j.h_2 componentActivity, TextView textView, j.f_2 alertDialog) {
        this.guard = kVar;
        this.result = mVar;
        this.activity = componentActivity;
        this.statusView = textView;
        this.dialog = alertDialog;
    }

    @Override
    public final void a(androidx.lifecycle.v_2 vVar) {
        // The guard makes each arming act once: it is cleared before any work, so later callbacks
        // return early until it is set to true again.
        if (!this.guard.element) {
            return;
        }
        this.guard.element = false;
        Object value = this.result.element;
        // Nothing happens when the shared result holds no FileRequest.
        FileRequest request = value instanceof FileRequest ? (FileRequest) value : null;
        if (request != null) {
            j.h_2 componentActivity = this.activity;
            Intrinsics.checkNotNullParameter(componentActivity, "activity");
            // canRequestPackageInstalls exists from API 26. Below that no check is made and the
            // install goes ahead; on 26 and above, a missing grant leaves a hint and stops.
            if (Build.VERSION.SDK_INT >= 26 && !componentActivity.getPackageManager().canRequestPackageInstalls()) {
                this.statusView.setTextColor(-10066330);
                this.statusView.setText("还没有允许「安装未知应用」，点「安装」再试一次");
                return;
            }
            UpdateManager.installApk(this.activity, request.store);
        }
    }

    @Override
    public final void onDestroy(androidx.lifecycle.v_2 vVar) {
        j.f_2 d = this.dialog;
        // Any Throwable from the dialog is caught, so destroying the owner continues even if
        // dismissing fails.
        try {
            if (d.isShowing()) {
                d.dismiss();
            }
        } catch (Throwable th) {
            f2.f_2.j(th);
        }
    }
}
