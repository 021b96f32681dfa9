/*
 * Dialog button handler for SettingsActivity, where kind selects the action. The actions are
 * clearing per-title skip_ preferences, signing out, opening a delete-account confirmation dialog,
 * or clearing watch history. The which argument is never read. Every action except the account
 * dialog shows a toast.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brasatia.cinema.R;
import com.brasatia.cinema.SettingsActivity;

import java.util.ArrayList;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity settingsActivity = this.activity;
        int cleared = 0;
        switch (this.kind) {
            case 0:
                // Matching keys are collected first, so the count is known for the toast and no
                // editor is opened when nothing matches. skip_version is always kept. Example:
                // keys skip_12, skip_34 and skip_version give cleared = 2.
                Iterable<String> keys = AppSettings.getPrefs().getAll().keySet();
                ArrayList<String> arrayList = new ArrayList<>();
                for (String str : keys) {
                    if (R3.s_2.U(str, "skip_", false) && !str.equals("skip_version")) {
                        arrayList.add(str);
                    }
                }
                if (!arrayList.isEmpty()) {
                    SharedPreferences.Editor editor = AppSettings.getPrefs().edit();
                    for (String key : arrayList) {
                        editor.remove(key);
                    }
                    // apply writes the removals to disk in the background, while the in-memory
                    // preferences change at once.
                    editor.apply();
                    cleared = arrayList.size();
                }
                // The toast reads either 还没有设置过片头片尾 (no intro/outro settings yet) or 已重置 N 部剧的设置
                // (settings reset for N titles).
                DisplayUtils.showToast(settingsActivity, cleared == 0 ? "还没有设置过片头片尾" : "已重置 " + cleared + " 部剧的设置");
                break;
            case 1:
                CinemaUtils.clearSession();
                DisplayUtils.showToast(settingsActivity, "已退出登录");
                // Recreating the activity rebuilds the settings screen once the session has been
                // cleared.
                settingsActivity.recreate();
                break;
            case 2:
                // A dialog cannot be shown on a finishing or destroyed activity, so nothing is
                // built in that case.
                if (!settingsActivity.isFinishing() && !settingsActivity.isDestroyed()) {
                    EditText editText = new EditText(settingsActivity);
                    editText.setHint("输入登录密码确认身份");
                    editText.setSingleLine(true);
                    // Input is masked as a password and capped at 64 characters.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                    editText.setBackgroundResource(R.drawable.icon_00b6);
                    editText.setPadding(settingsActivity.dp(14), settingsActivity.dp(10), settingsActivity.dp(14), settingsActivity.dp(10));
                    editText.setTextColor(-15658735);
                    editText.setHintTextColor(-6710887);
                    AppCompatCheckBox labelView = new AppCompatCheckBox(settingsActivity, null);
                    labelView.setText("我已了解：注销后账号和数据都无法恢复");
                    labelView.setTextSize(13.0f);
                    labelView.setTextColor(-10066330);
                    LinearLayout linearLayout = new LinearLayout(settingsActivity);
                    linearLayout.setOrientation(1);
                    linearLayout.setPadding(settingsActivity.dp(20), settingsActivity.dp(8), settingsActivity.dp(20), 0);
                    linearLayout.addView(editText);
                    // The checkbox row gets MATCH_PARENT width, WRAP_CONTENT height and an 8dp top
                    // margin inside the vertical layout.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams.topMargin = settingsActivity.dp(8);
                    linearLayout.addView(labelView, layoutParams);
                    j.e_2 dialogBuilder = new j.e_2(settingsActivity).setTitle("确认注销").setView(linearLayout);
                    // Both buttons, 确认注销 (confirm deletion) and 取消 (cancel), get null listeners
                    // here. The dialog, activity, field and checkbox are handed to
                    // AckDialogShowListener, which runs when the dialog is shown.
                    dialogBuilder.b("确认注销", null);
                    dialogBuilder.a("取消", null);
                    j.f_2 dialog = dialogBuilder.create();
                    dialog.setOnShowListener(new AckDialogShowListener(dialog, settingsActivity, editText, labelView));
                    dialog.show();
                }
                break;
            default:
                // Clears the shared WatchHistory instance and reports 已清除播放记录 (playback history
                // cleared).
                WatchHistory.instance.clear();
                DisplayUtils.showToast(settingsActivity, "已清除播放记录");
                break;
        }
    }
}
