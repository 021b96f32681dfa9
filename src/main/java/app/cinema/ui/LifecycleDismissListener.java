/*
 * Dismiss listener that stops a lifecycle observer when its dialog closes and, when edge-to-edge
 * is on, restores the activity's system bar style. Lifecycle, observer, flag and activity are all
 * fixed at construction.
 */
package app.cinema.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final boolean edgeToEdge;
    public final androidx.lifecycle.x_2 lifecycle;
    public final androidx.lifecycle.t_2 observer;

    public LifecycleDismissListener(androidx.lifecycle.x_2 lifecycle, d.g_2 observer, boolean edgeToEdge, Activity activity) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.edgeToEdge = edgeToEdge;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        androidx.lifecycle.t_2 observer = this.observer;
        // Both observer and activity must be non-null, or the checks throw before any cleanup
        // runs; a null lifecycle only skips the f call.
        Intrinsics.checkNotNullParameter(observer, "$observer");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        androidx.lifecycle.x_2 lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.f(observer);
        }
        // The window style is reapplied only for edge-to-edge use and only while the activity is
        // neither finishing nor destroyed.
        if (this.edgeToEdge && !activity.isFinishing() && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
            CinemaUtils.setSystemBarsStyle(window, true);
        }
    }
}
