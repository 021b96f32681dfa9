/*
 * One dialog click listener serves four buttons of the consent flow, chosen by type. Type 0 runs a
 * confirm callback, and type 1 stores privacy consent and runs the agree callback. Type 2 opens a
 * reminder dialog saying the user agreement and privacy policy must be accepted to use the app,
 * and any other type calls CinemaUtils.showPrivacyDialog. Callbacks are skipped whenever the
 * activity is finishing or destroyed.
 */
package app.cinema.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.db.DeferredTask;
import com.brasatia.cinema.App;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final j.h_2 activity;
    public final I3.a_2 callback;

    public PrivacyDialogClickListener(j.h_2 activity, I3.a_2 callback, int type) {
        this.type = type;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$this_confirmSafely");
                I3.a_2 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$onYes");
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    callback.b();
                }
                return;
            case 1:
                Activity activity2 = this.activity;
                I3.a_2 callback2 = this.callback;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Intrinsics.checkNotNullParameter(callback2, "$onAgree");
                // The in-memory flag is set first so later checks in this process see consent at
                // once. The version 1 and the current time go to the "brasatia_consent"
                // preferences in mode 0 (private) via apply(), which writes in the background.
                // Consent is stored even when the activity is gone; only the callback is skipped.
                AppSettings.consentGranted = true;
                App.Companion.getClass();
                SharedPreferences.Editor edit = AppHolder.getApp().getSharedPreferences("brasatia_consent", 0).edit();
                edit.putInt("privacy_ver", 1);
                edit.putLong("privacy_at", System.currentTimeMillis());
                edit.apply();
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    callback2.b();
                }
                return;
            case 2:
                j.h_2 componentActivity = this.activity;
                Intrinsics.checkNotNullParameter(componentActivity, "$activity");
                I3.a_2 callback3 = this.callback;
                Intrinsics.checkNotNullParameter(callback3, "$onAgree");
                if (!componentActivity.isFinishing() && !componentActivity.isDestroyed()) {
                    j.e_2 builder = new j.e_2(componentActivity);
                    builder.setTitle("温馨提示");
                    j.b_2 params = builder.a;
                    params.f = "我们需要你同意《用户协议》和《隐私政策》，才能为你提供看片、搜索、追剧提醒等服务。\n\n我们会严格按政策说明使用你的信息，不会出售你的个人信息。若仍不同意，将无法使用示例应用。";
                    params.m = false;
                    // This button reuses the class with type 3, which falls to the default branch,
                    // so for types 2 and 3 the callback must be a DeferredTask or the cast throws.
                    builder.b("再看看", new PrivacyDialogClickListener(componentActivity, (DeferredTask) callback3, 3));
                    builder.a("退出应用", new DialogActionListener(componentActivity, 3));
                    Dialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                    dialog.setCanceledOnTouchOutside(false);
                    // Liveness is checked again just before the observer is registered and the
                    // dialog shown.
                    if (!componentActivity.isFinishing() && !componentActivity.isDestroyed()) {
                        DialogDismissObserver dismissObserverLambda = new DialogDismissObserver(dialog, 1);
                        componentActivity.p_3.a(dismissObserverLambda);
                        // The type-2 dismiss listener hands this same observer to p_3.f, so
                        // registration and dismissal are paired.
                        dialog.setOnDismissListener(new ObserverDismissListener(componentActivity, dismissObserverLambda, 2));
                        Object result;
                        try {
                            dialog.show();
                            result = w3.h_2.a;
                        } catch (Throwable th) {
                            // A failure from show() is turned into a value by f2.f_2.j instead of
                            // being thrown out of the click handler.
                            result = f2.f_2.j(th);
                        }
                        boolean failed = result instanceof w3.c_2;
                    }
                }
                return;
            default:
                j.h_2 componentActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(componentActivity2, "$activity");
                I3.a_2 callback4 = this.callback;
                Intrinsics.checkNotNullParameter(callback4, "$onAgree");
                CinemaUtils.showPrivacyDialog(componentActivity2, (DeferredTask) callback4);
                return;
        }
    }
}
