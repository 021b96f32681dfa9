/*
 * Boolean toggle handler for SettingsActivity whose kind selects the preference. Kind 0 stores
 * update_notify and, when turning it on, sets up the update channel and schedule, checks
 * notification permission and may enqueue an UpdateCheckWorker run; turning it off hands a removal
 * task for the brasatia_update_check work to the work manager. Any other kind stores personal_reco
 * and reports the change in a toast.
 */
package app.cinema.ui;

import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.brasatia.cinema.SettingsActivity;
import com.brasatia.cinema.UpdateCheckWorker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToggleHandler extends J3.i_2 implements I3.l {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsToggleHandler(SettingsActivity settingsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object d(Object obj) {
        boolean z;
        kotlin.Unit result = w3.h_2.a;
        int i = this.kind;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Saved before any setup, so the stored choice stands even if a later step throws.
                AppSettings.getPrefs().edit().putBoolean("update_notify", booleanValue).apply();
                if (booleanValue) {
                    AppHelpers.createUpdateChannel(settingsActivity);
                    AppHelpers.scheduleUpdateCheck(settingsActivity);
                    int i2 = Build.VERSION.SDK_INT;
                    // The runtime permission path applies only on API 33 and above when F.g_2.a
                    // gives a nonzero result for POST_NOTIFICATIONS; other cases go to the
                    // notifications-enabled check further down.
                    if (i2 >= 33 && F.g_2.a(settingsActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                        boolean z2 = AppSettings.getPrefs().getBoolean("notify_perm_asked", false);
                        boolean granted = false;
                        if (i2 >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                            if (i2 >= 32) {
                                granted = F.c_2.a(settingsActivity, "android.permission.POST_NOTIFICATIONS");
                            } else if (i2 == 31) {
                                granted = F.b_2.b(settingsActivity, "android.permission.POST_NOTIFICATIONS");
                            } else {
                                granted = F.a_2.c(settingsActivity, "android.permission.POST_NOTIFICATIONS");
                            }
                        }
                        // The request launches when it was never asked before or the granted check
                        // is true, marking notify_perm_asked first; otherwise the user gets a
                        // toast and is sent to notification settings. A launch failure is passed
                        // to f2.f_2.j rather than thrown.
                        if (!z2 || granted) {
                            AppSettings.getPrefs().edit().putBoolean("notify_perm_asked", true).apply();
                            try {
                                settingsActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            } catch (Throwable th) {
                                f2.f_2.j(th);
                            }
                        } else {
                            CinemaUtils2.showToast(settingsActivity, "通知权限已关闭，请在系统设置里允许通知");
                            settingsActivity.openNotificationSettings();
                        }
                    } else {
                        Object any;
                        try {
                            any = F.x_2.a(new F.C_2(settingsActivity).b);
                        } catch (Throwable th) {
                            any = f2.f_2.j(th);
                        }
                        // A failure in F.x_2.a becomes a w3.c_2 value, which counts as enabled, so
                        // only a clean false result sends the user to settings.
                        if (any instanceof w3.c_2) {
                            any = Boolean.TRUE;
                        }
                        if (!((Boolean) any).booleanValue()) {
                            CinemaUtils2.showToast(settingsActivity, "系统通知已关闭，请在设置里允许通知");
                            settingsActivity.openNotificationSettings();
                        }
                    }
                    // The one-off UpdateCheckWorker request is enqueued only when favorites exist.
                    if (!FavoritesRepository.INSTANCE.getFavorites().isEmpty()) {
                        X1.r_2.b0(settingsActivity).r(new W1.v_2(0, UpdateCheckWorker.class).b());
                    }
                } else {
                    Intrinsics.checkNotNullParameter(settingsActivity, "ctx");
                    X1.r_2 workManager = X1.r_2.b0(settingsActivity);
                    workManager.getClass();
                    // Turning the toggle off only hands this g2.c_2 task to workManager.g; the
                    // preference itself was already saved above.
                    workManager.g.t(new g2.c_2(workManager, "brasatia_update_check", true));
                }
                // Both branches refresh the activity's notify state after their work.
                settingsActivity.refreshNotifyState();
                return result;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SharedPreferences.Editor editorPut = AppSettings.getPrefs().edit().putBoolean("personal_reco", booleanValue2);
                // Turning recommendations off also removes interests, in the same editor so one
                // apply writes both changes.
                if (!booleanValue2) {
                    editorPut.remove("interests");
                }
                editorPut.apply();
                if (booleanValue2) {
                    z = true;
                } else {
                    z = false;
                }
                CinemaUtils2.showToast(settingsActivity, z ? "已开启个性化推荐" : "已关闭个性化推荐");
                return result;
        }
    }
}
