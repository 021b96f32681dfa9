/*
 * Dialog button handler whose mode picks what happens to the stored activity. Mode 0 opens the
 * login screen, and modes 1 and 2 both open the VIP screen. Mode 3 closes the task's activities.
 * Any other mode resets session, consent and device-id state before closing them.
 */
package app.cinema.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brasatia.cinema.App;
import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.VipActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final j.h_2 activity;

    public DialogActionListener(j.h_2 activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "$activity");
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            case 1:
                Context context2 = this.activity;
                Intrinsics.checkNotNullParameter(context2, "$activity");
                context2.startActivity(new Intent(context2, VipActivity.class));
                return;
            case 2:
                Context context3 = this.activity;
                Intrinsics.checkNotNullParameter(context3, "$activity");
                context3.startActivity(new Intent(context3, VipActivity.class));
                return;
            case 3:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // finishAffinity is skipped for an activity that is already finishing or
                // destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finishAffinity();
                    return;
                }
                return;
            default:
                j.h_2 componentActivity = this.activity;
                Intrinsics.checkNotNullParameter(componentActivity, "$activity");
                Context applicationContext = this.activity.getApplicationContext();
                StatTracker.resetQueue();
                // The work-manager step is wrapped so that a failure there does not stop the
                // session and consent reset below.
                try {
                    Intrinsics.checkNotNull(applicationContext);
                    X1.r_2 workManager = X1.r_2.b0(applicationContext);
                    workManager.getClass();
                    workManager.g.t(new g2.c_2(workManager, "brasatia_update_check", true));
                } catch (Throwable e) {
                    f2.f_2.j(e);
                }
                CinemaUtils.clearSession();
                // In-memory and stored state are cleared together. The consent flag and cached
                // device id are reset alongside the brasatia_consent preferences and the device_id
                // key, so neither the cached copy nor the stored key survives.
                AppSettings.consentGranted = false;
                AppSettings.cachedDeviceId = null;
                App.Companion.getClass();
                AppHolder.getApp().getSharedPreferences("brasatia_consent", 0).edit().clear().apply();
                AppSettings.getPrefs().edit().remove("device_id").apply();
                // Same guard as mode 3 before closing the task's activities.
                if (!componentActivity.isFinishing() && !componentActivity.isDestroyed()) {
                    componentActivity.finishAffinity();
                    return;
                }
                return;
        }
    }
}
