/*
 * Holds everything the password-change handler needs and, once the dialog is showing, attaches
 * that handler to the dialog's button with the old-password field, both new-password fields, the
 * settings activity and the dialog.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.brasatia.cinema.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

// 对话框显示后给确认按钮设置点击处理
public final class PasswordDialogShowListener implements DialogInterface.OnShowListener
{
    public final j.f_2 dialog;
    public final EditText oldField;
    public final EditText newField1;
    public final SettingsActivity activity;
    public final EditText newField2;

    /**
     * Argument order differs from field order: editText2 becomes newField2, while activity comes
     * before it.
     */
    public PasswordDialogShowListener(EditText editText0, EditText editText1,
                                      EditText editText2, SettingsActivity activity, j.f_2 dialog) {
        this.dialog = dialog;
        this.oldField = editText0;
        this.newField1 = editText1;
        this.activity = activity;
        this.newField2 = editText2;

    }

    @Override
    public final void onShow(DialogInterface di) {

        j.f_2 dialog = this.dialog;
        EditText oldField = this.oldField;
        EditText newField1 = this.newField1;
        SettingsActivity activity = this.activity;
        EditText newField2 = this.newField2;

        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The button is fetched only in onShow, once the dialog is on screen; -1 is the value of
        // DialogInterface.BUTTON_POSITIVE.
        dialog.h(-1).setOnClickListener(new PasswordDialogClickListener(oldField, newField1, newField2, activity, dialog));
    }
}
