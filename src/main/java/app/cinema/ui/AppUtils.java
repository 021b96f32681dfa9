package app.cinema.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

/**
 * Small helpers for the policy links, the message notifications and cover loading.
 */
public abstract class AppUtils {

    /** The "site_messages" channel for site messages (API 26+). */
    public static NotificationChannel createMessageChannel() {
        return new NotificationChannel("site_messages", "站内消息", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static CharSequence loadPolicyText(Context context, String doc) {
        return CinemaUtils.loadPolicyText(context, doc);
    }

    /** Shows the dialog unless the activity is closing; a failing show is ignored. */
    public static void showDialogSafely(Activity activity, Dialog dialog) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException ignored) {
            // The window is already gone.
        }
    }

    public static com.bumptech.glide.o_2 requestManagerFor(View view) {
        return CinemaUtils.getViewRequestManager(view);
    }
}
