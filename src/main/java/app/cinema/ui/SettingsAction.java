/*
 * A no-argument callback bound to a SettingsActivity and an index; invoke switches on the index to
 * run one settings action. Most branches build and show a dialog whose confirm button goes to a
 * listener given an action code. Others start PolicyActivity, launch a coroutine in a scope
 * derived from the activity, or edit preferences directly. Action branches return Unit, while the
 * default branch returns the theme's selectableItemBackground resource id, or 0.
 */
package app.cinema.ui;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasatia.cinema.PolicyActivity;
import com.brasatia.cinema.R;
import com.brasatia.cinema.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsAction extends Lambda implements Function0 {
    /**
     * Branch selector: 0 to 12 each have a case, and any other value takes the default branch.
     */
    public final int index;
    public final SettingsActivity activity;

    public SettingsAction(SettingsActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override public final Object invoke() {
        switch (index) {
            case 0: { CinemaUtils.showAbout(activity); return Unit.INSTANCE; }
            case 2: {
                activity.getClass();
                com.bumptech.glide.c_2.b(activity).a();
                // Cache clearing continues in CacheClearJob (ClearCacheCoroutine on IO), which this
                // branch launches right after the call on the activity and does not wait for.
                S3.y_2.n(androidx.lifecycle.U_2.f(activity),
                        null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new CacheClearJob(activity).run((kotlin.coroutines.Continuation) cont), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                activity.getClass();
                final EditText editText = new EditText(activity);
                LineManager.INSTANCE.getClass();
                // Prefilled from the saved "base" preference; a null result is shown as an empty
                // field.
                String base = AppSettings.getPrefs().getString("base", "");
                if (base == null) {
                    base = "";
                }
                editText.setText(base);
                editText.setHint(activity.getString(R.string.service_center_hint));
                editText.setSingleLine();
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                editText.setBackgroundResource(R.drawable.bg_input);
                editText.setPadding(activity.dp(14), activity.dp(10), activity.dp(14), activity.dp(10));
                editText.setTextColor(-15658735);
                editText.setHintTextColor(-6710887);
                // Puts the cursor after the prefilled text.
                editText.setSelection(editText.getText().length());
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setPadding(activity.dp(20), activity.dp(8), activity.dp(20), 0);
                box.addView(editText);
                j.e_2 builder = new j.e_2(activity).setTitle("自定义网站地址");
                // The save button passes the field and activity to DialogClickListener2 with code
                // 5; the message tells the user that an empty value restores the built-in lines.
                builder.a.f = "一般不用。只有测试自己的网站时才填，如 http://192.168.1.8:8080。留空保存即恢复内置线路。";
                j.e_2 withView = builder.setView(box);
                withView.b("保存并连接", new DialogClickListener2(editText, 5, activity));
                withView.a("取消", null);
                withView.c();
                return Unit.INSTANCE;
            }
            case 4: {
                activity.getClass();
                // Returns without a dialog when no user is logged in, or while
                // activity.notificationsEnabled is set.
                if (!CinemaUtils.isLoggedIn()) return Unit.INSTANCE;
                if (activity.notificationsEnabled) return Unit.INSTANCE;
                j.e_2 builder = new j.e_2(activity).setTitle("注销账号");
                // Names the current user and lists what deletion removes: membership time and
                // points, cloud favourites and history, login on both site and app, and this
                // account's local data.
                String concat = "注销后账号「" + CinemaUtils.getUserName()
                        + "」将被永久删除，且无法恢复：\n\n"
                        + "· 会员时长、积分全部作废\n"
                        + "· 云端收藏、播放记录全部删除\n"
                        + "· 网站和 APP 都不能再用这个账号登录\n\n"
                        + "本机上这个账号的收藏和播放记录也会一并清除。";
                builder.a.f = concat;
                // This dialog only warns the user. The next step goes to SettingsDialogClickListener
                // with code 2.
                builder.b("继续注销", new SettingsDialogClickListener(activity, 2));
                builder.a("再想想", null);
                builder.c();
                return Unit.INSTANCE;
            }
            case 5: {
                activity.getClass();
                j.e_2 builder = new j.e_2(activity).setTitle("清除播放记录");
                builder.a.f = "清除后，首页的继续观看也会一起清空。";
                // Confirming sends code 3 to SettingsDialogClickListener; the message warns that
                // Continue Watching on the home page is cleared too.
                builder.b("清除", new SettingsDialogClickListener(activity, 3));
                builder.a("取消", null);
                builder.c();
                return Unit.INSTANCE;
            }
            case 6: {
                activity.getClass();
                final EditText editText = new EditText(activity);
                editText.setText(AppSettings.getNickname());
                editText.setHint("2–16 个字");
                editText.setSingleLine();
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                // Caps input at 16 characters, matching the hint's upper bound; the lower bound of
                // 2 is not checked here.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                editText.setBackgroundResource(R.drawable.bg_input);
                editText.setPadding(activity.dp(14), activity.dp(10), activity.dp(14), activity.dp(10));
                editText.setTextColor(-15658735);
                editText.setHintTextColor(-6710887);
                editText.setSelection(editText.getText().length());
                LinearLayout box = new LinearLayout(activity);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setPadding(activity.dp(20), activity.dp(8), activity.dp(20), 0);
                box.addView(editText);
                j.e_2 dialog = new j.e_2(activity).setTitle("修改昵称").setView(box);
                // Both buttons get null listeners; NicknameDialogShowListener receives the dialog
                // and the field when the dialog is shown.
                dialog.b("保存", null);
                dialog.a("取消", null);
                j.f_2 alert = dialog.create();
                alert.setOnShowListener(new NicknameDialogShowListener(alert, editText, activity));
                alert.show();
                return Unit.INSTANCE;
            }
            case 8: {
                activity.getClass();
                // Three fields: old password, new password (the hint says 6–32 characters) and the
                // new password again; the show listener receives all three along with the dialog.
                final EditText editText = SettingsActivity.createInputField(activity, "原密码");
                final EditText editText2 = SettingsActivity.createInputField(activity, "新密码（6–32 位）");
                final EditText editText3 = SettingsActivity.createInputField(activity, "再输一次新密码");
                LinearLayout root = new LinearLayout(activity);
                root.setOrientation(LinearLayout.VERTICAL);
                root.setPadding(activity.dp(20), activity.dp(8), activity.dp(20), 0);
                root.addView(editText);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the 10dp top margin
                // separates the stacked fields.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = activity.dp(10);
                root.addView(editText2, params);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(-1, -2);
                params2.topMargin = activity.dp(10);
                root.addView(editText3, params2);
                j.e_2 dialog = new j.e_2(activity).setTitle("修改密码").setView(root);
                dialog.b("确定", null);
                dialog.a("取消", null);
                j.f_2 alert = dialog.create();
                alert.setOnShowListener(new PasswordDialogShowListener(editText, editText2, editText3, activity, alert));
                alert.show();
                return Unit.INSTANCE;
            }
            case 9: {
                activity.getClass();
                // An empty history only shows a "no search history" toast; otherwise the whole
                // "search_history" key is removed with apply, which writes asynchronously.
                if (AppSettings.getSearchHistory().isEmpty()) {
                    CinemaUtils2.showToast(activity, "没有搜索记录");
                } else {
                    AppSettings.getPrefs().edit().remove("search_history").apply();
                    CinemaUtils2.showToast(activity, "已清除搜索记录");
                }
                return Unit.INSTANCE;
            }
            case 10: {
                activity.getClass();
                j.e_2 builder = new j.e_2(activity).setTitle("重置片头片尾设置");
                builder.a.f = "会清掉你在播放页里为每部剧设置的「跳过片头 / 片尾」时间，之后可以重新设置。";
                // Confirming the reset of per-show skip-intro and skip-outro times sends code 0.
                builder.b("重置", new SettingsDialogClickListener(activity, 0));
                builder.a("取消", null);
                builder.c();
                return Unit.INSTANCE;
            }
            case 11: {
                // Set before the coroutine starts and not reset in this class, so further taps
                // while the flag is true do nothing.
                if (activity.permissionRequested) return Unit.INSTANCE;
                activity.permissionRequested = true;
                TextView validityText = activity.updateValue;
                if (validityText == null) {
                    // updateValue is uninitialised until the activity sets it; reaching this line
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("updateValue");
                    throw null;
                }
                // Shows "Checking…" before launching checkUpdate.
                validityText.setText("检查中…");
                S3.y_2.n(androidx.lifecycle.U_2.f(activity),
                        null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> CheckUpdateCoroutineKt.checkUpdate(activity, (kotlin.coroutines.Continuation) cont), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Checked here and again after the dialog is built, so show is skipped on a
                // finishing or destroyed activity.
                if (activity.isFinishing() || activity.isDestroyed()) return Unit.INSTANCE;
                j.e_2 builder = new j.e_2(activity).setTitle("撤回隐私政策同意");
                builder.a.f = "撤回后将退出登录并关闭星海影视，我们不再收集你的设备信息和使用数据。\n下次打开时需要重新阅读并同意《用户协议》《隐私政策》才能继续使用。";
                // Confirming passes code 4 to DialogActionListener; the message says withdrawal
                // logs the user out and closes the app.
                builder.b("撤回并退出", new DialogActionListener(activity, 4));
                builder.a("取消", null);
                Dialog showDialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(showDialog, "create(...)");
                if (activity.isFinishing() || activity.isDestroyed()) return Unit.INSTANCE;
                // The observer wraps the dialog and is added to activity.p_3; the dismiss listener
                // receives the activity and the same observer.
                DialogDismissObserver observer = new DialogDismissObserver(showDialog, 1);
                activity.p_3.a(observer);
                showDialog.setOnDismissListener(new ObserverDismissListener(activity, observer, 2));
                Object result;
                try {
                    showDialog.show();
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = f2.f_2.j(th);
                }
                // a failed show() is ignored
                boolean failed = result instanceof w3.c_2;
                return Unit.INSTANCE;
            }
            case 1: {
                Object obj;
                try {
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intent intentPutExtra = new Intent(activity, (Class<?>) PolicyActivity.class)
                            .putExtra("doc", "agreement");
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    // A throw from startActivity is caught here, so the outer catch sees only
                    // throws from building the intent.
                    try {
                        activity.startActivity(intentPutExtra);
                    } catch (Throwable th) {
                        f2.f_2.j(th);
                    }
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = f2.f_2.j(th);
                }
                if (w3.d_2.a(obj) != null) {
                    // Toast text: "Can't open right now, please try again later".
                    CinemaUtils2.showToast(activity, "暂时打不开，请稍后再试");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object obj;
                try {
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // Same structure as case 1, opening the privacy document instead of the
                    // agreement.
                    Intent intentPutExtra = new Intent(activity, (Class<?>) PolicyActivity.class)
                            .putExtra("doc", "privacy");
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    try {
                        activity.startActivity(intentPutExtra);
                    } catch (Throwable th) {
                        f2.f_2.j(th);
                    }
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = f2.f_2.j(th);
                }
                if (w3.d_2.a(obj) != null) {
                    CinemaUtils2.showToast(activity, "暂时打不开，请稍后再试");
                }
                return Unit.INSTANCE;
            }
            default: {
                TypedValue value = new TypedValue();
                // Resolves selectableItemBackground against the activity theme, following
                // references; returns 0 when it is unresolved, else the resource id boxed as the
                // result.
                if (!activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) return 0;
                return value.resourceId;
            }
        }
    }
}
