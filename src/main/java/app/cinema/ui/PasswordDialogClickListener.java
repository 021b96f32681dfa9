/*
 * Handles the confirm button of three input dialogs, chosen by the caseId each constructor sets.
 * Case 0 submits text of at least two characters from a profile dialog. Case 1 checks a password
 * change. Case 2 confirms an account deletion. Each case validates its input, shows a toast and
 * returns on failure. On success it disables controls to prevent repeat taps and launches a
 * coroutine through S3.y_2.n in the fragment's or activity's lifecycle scope. The fields are typed
 * KeyEvent.Callback so views, dialogs and activities can share them; each constructor stores its
 * objects in different fields.
 */
package app.cinema.ui;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brasatia.cinema.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordDialogClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs
    public final int caseId;
    public final EditText input1;
    public final KeyEvent.Callback input2;
    public final Object holder;
    public final KeyEvent.Callback extra1;
    public final KeyEvent.Callback extra2;

    /**
     * Sets case 1: input1 is the current password, input2 the new one, and extra1 the repeated new
     * one, as the checks in onClick use them.
     */
    public PasswordDialogClickListener(EditText editText, EditText editText2, EditText editText3, SettingsActivity settingsActivity, j.f_2 nicknameDialog) {
        this.caseId = 1;
        this.input1 = editText;
        this.input2 = editText2;
        this.holder = settingsActivity;
        this.extra1 = editText3;
        this.extra2 = nicknameDialog;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.extra2;
        KeyEvent.Callback callback2 = this.extra1;
        Object obj = this.holder;
        EditText editText = this.input1;
        KeyEvent.Callback callback3 = this.input2;
        switch (this.caseId) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                Dialog dialog = (Dialog) callback;
                Intrinsics.checkNotNullParameter(profileFragment, "");
                Intrinsics.checkNotNullParameter(dialog, "");
                String string = R3.k.t0(editText.getText().toString()).toString();
                // The length is measured after R3.k.t0. A single character shows a toast and keeps
                // the dialog open.
                if (string.length() < 2) {
                    CinemaUtils2.showToastOf(profileFragment, "多写两个字吧");
                    return;
                }
                TextView textView = (TextView) callback2;
                // The submit view is disabled and dimmed to 55% opacity while the task runs; it is
                // passed to SubmitDialogTaskKt.submitDialogTask along with the dialog.
                textView.setEnabled(false);
                textView.setAlpha(0.55f);
                S3.y_2.n(androidx.lifecycle.U_2.f(profileFragment), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> SubmitDialogTaskKt.submitDialogTask(string, (EditText) callback3, profileFragment.K(), dialog, textView, (kotlin.coroutines.Continuation) cont), 3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editText, "");
                EditText editText2 = (EditText) callback3;
                Intrinsics.checkNotNullParameter(editText2, "");
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                Intrinsics.checkNotNullParameter(settingsActivity, "");
                EditText editText3 = (EditText) callback2;
                Intrinsics.checkNotNullParameter(editText3, "");
                j.f_2 nicknameDialog = (j.f_2) callback;
                Intrinsics.checkNotNullParameter(nicknameDialog, "$dialog");
                String strObj = editText.getText().toString();
                String strObj2 = editText2.getText().toString();
                // Checks run in order: empty current password, new password under 6 characters,
                // confirmation mismatch, then new equal to current. For example, current "abc123"
                // with new and confirmation both "abc123" passes the first three checks and is
                // rejected by the last.
                if (strObj.length() == 0) {
                    CinemaUtils2.showToast(settingsActivity, "");
                    return;
                }
                if (strObj2.length() < 6) {
                    CinemaUtils2.showToast(settingsActivity, "");
                    return;
                }
                if (!strObj2.equals(editText3.getText().toString())) {
                    CinemaUtils2.showToast(settingsActivity, "两次输入的新密码不一致");
                    return;
                } else if (strObj2.equals(strObj)) {
                    CinemaUtils2.showToast(settingsActivity, "新密码不能和原密码相同");
                    return;
                } else {
                    // The view from nicknameDialog.h(-1) is disabled before the update coroutine
                    // starts, so a second tap cannot launch another.
                    nicknameDialog.h(-1).setEnabled(false);
                    S3.y_2.n(androidx.lifecycle.U_2.f(settingsActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> DownloadUpdateCoroutineKt.downloadUpdate(strObj, strObj2, settingsActivity, nicknameDialog, (kotlin.coroutines.Continuation) cont), 3);
                    return;
                }
            default:
                SettingsActivity settingsActivity2 = (SettingsActivity) callback3;
                Intrinsics.checkNotNullParameter(settingsActivity2, "");
                Intrinsics.checkNotNullParameter(editText, "$input");
                CompoundButton compoundButton = (CheckBox) obj;
                Intrinsics.checkNotNullParameter(compoundButton, "");
                j.f_2 nicknameDialog2 = (j.f_2) callback2;
                Intrinsics.checkNotNullParameter(nicknameDialog2, "$dialog");
                // notificationsEnabled serves here as an in-progress flag. It is set to true
                // before the task is launched, so any later tap returns at this point.
                if (settingsActivity2.notificationsEnabled) {
                    return;
                }
                String strObj3 = editText.getText().toString();
                if (strObj3.length() == 0) {
                    CinemaUtils2.showToast(settingsActivity2, "");
                    return;
                }
                // Deletion goes ahead only when the acknowledgement checkbox is ticked.
                if (!compoundButton.isChecked()) {
                    CinemaUtils2.showToast(settingsActivity2, "请先勾选「我已了解」");
                    return;
                }
                // The stored uid for the current account key is read before the coroutine starts,
                // defaulting to 0, and passed to DeleteAccountTask.
                int i4 = AppSettings.getPrefs().getInt("acct_uid_" + AppSettings.getAccountKey(), 0);
                settingsActivity2.notificationsEnabled = true;
                Button buttonH = nicknameDialog2.h(-2);
                Button button = (Button) callback;
                button.setEnabled(false);
                buttonH.setEnabled(false);
                // Both buttons are disabled and the dialog made non-cancelable, so it cannot be
                // closed while the deletion runs; both buttons go to the task.
                nicknameDialog2.setCancelable(false);
                S3.y_2.n(androidx.lifecycle.U_2.f(settingsActivity2), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new DeleteAccountTask(settingsActivity2, strObj3, i4, nicknameDialog2, button, buttonH).run((kotlin.coroutines.Continuation) cont), 3);
                return;
        }
    }

    /**
     * Sets case 0: input1 holds the text to submit, extra1 the submit view, input2 a second field
     * and extra2 the dialog.
     */
    public PasswordDialogClickListener(EditText editText, ProfileFragment profileFragment, TextView textView, EditText editText2, Dialog dialog) {
        this.caseId = 0;
        this.input1 = editText;
        this.holder = profileFragment;
        this.extra1 = textView;
        this.input2 = editText2;
        this.extra2 = dialog;
    }

    /**
     * Sets case 2: input2 holds the activity rather than a field, holder the checkbox, extra1 the
     * dialog and extra2 the confirm button.
     */
    public PasswordDialogClickListener(SettingsActivity settingsActivity, EditText editText, AppCompatCheckBox checkBox, j.f_2 nicknameDialog, Button button) {
        this.caseId = 2;
        this.input2 = settingsActivity;
        this.input1 = editText;
        this.holder = checkBox;
        this.extra1 = nicknameDialog;
        this.extra2 = button;
    }
}
