/*
 * Serves two SettingsActivity buttons with one listener class, chosen by actionIndex. An index of
 * 0 finishes the activity. Any other value opens a dialog titled 退出登录 with a message, a 退出 button
 * handled by SettingsDialogClickListener with index 1, and a 取消 button with no listener.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBackLogoutClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final SettingsActivity activity;

    public SettingsBackLogoutClickListener(SettingsActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (actionIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Every index other than 0 lands here, so another action needs its own case above this
            // one.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                j.e_2 builder = new j.e_2(activity).setTitle("退出登录");
                builder.a.f = "退出后本机的收藏和播放记录会保留，再次登录会自动同步。";
                builder.b("退出", new SettingsDialogClickListener(activity, 1));
                builder.a("取消", null);
                builder.c();
                return;
            }
        }
    }
}
