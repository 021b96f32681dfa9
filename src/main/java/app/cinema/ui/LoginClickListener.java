/*
 * One click listener serves several login-screen controls, and the action code given at
 * construction chooses the effect. Code 0 finishes the activity, and 1 opens a forgot-password
 * information dialog with a single dismiss button. Code 2 or any other code flips the activity
 * between login mode and its other mode.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is only built while the activity is not finishing, so a late click on
                // a closing screen opens nothing.
                if (!activity.isFinishing()) {
                    j.e_2 builder = new j.e_2(activity).setTitle("忘记密码");
                    builder.a.f = "APP 账号暂不支持自助找回密码。\n\n请在「我的 → 意见反馈」里留下你的用户名和联系方式，客服核实后会帮你重置密码，结果会发到「我的 → 消息中心」。\n\n还记得旧密码的话，登录后可以在「设置 → 修改密码」里修改。";
                    builder.b("知道了", null);
                    builder.c();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.switchMode(!activity.isLoginMode);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.switchMode(!activity.isLoginMode);
                break;
        }
    }
}
