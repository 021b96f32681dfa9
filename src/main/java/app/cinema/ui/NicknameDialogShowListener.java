/*
 * When its AlertDialog is shown, replaces the positive button's click handling with an
 * InputConfirmClickListener built from the input field, the activity, the dialog, the button and
 * the kind 3. The work is done in onShow because AlertDialog buttons exist only once the dialog is
 * shown, and a listener set directly on the button takes the place of the dialog's automatic
 * dismiss on click.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brasatia.cinema.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import listeners.InputConfirmClickListener;

public final class NicknameDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText input;
    public final SettingsActivity activity;

    public NicknameDialogShowListener(AlertDialog dialog, EditText input,
                                SettingsActivity activity) {
        this.dialog = dialog;
        this.input = input;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface d) {
        AlertDialog dlg = this.dialog;
        Intrinsics.checkNotNullParameter(dlg, "$dlg");
        EditText input = this.input;
        Intrinsics.checkNotNullParameter(input, "$input");
        SettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        View ok = dlg.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setOnClickListener(new InputConfirmClickListener(input, activity, dlg, ok, 3));
    }

}
