/*
 * Once the AlertDialog is shown, looks up its positive button, sets its text color and replaces
 * its click handling with a PasswordDialogClickListener that gets the activity, input field,
 * checkbox, dialog and button. This must run in onShow because AlertDialog buttons exist only
 * after the dialog is shown, and a listener set directly on the button replaces the dialog's own
 * automatic dismiss on click.
 */
package app.cinema.ui;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.brasatia.cinema.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AckDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final SettingsActivity activity;
    public final EditText input;
    public final CheckBox ack;

    public AckDialogShowListener(AlertDialog dialog, SettingsActivity activity, EditText input,
                          AppCompatCheckBox ack) {
        this.dialog = dialog;
        this.activity = activity;
        this.input = input;
        this.ack = ack;
    }

    @Override
    public final void onShow(DialogInterface d) {
        AlertDialog dialog = this.dialog;
        // Each check throws if its field is null, so a listener built with null arguments fails
        // when the dialog appears rather than on the later click.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        SettingsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditText input = this.input;
        Intrinsics.checkNotNullParameter(input, "$input");
        CheckBox ack = this.ack;
        Intrinsics.checkNotNullParameter(ack, "$ack");
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        ok.setTextColor(0xFFFF5959);
        // The dialog is cast to j.f_2 for the listener's constructor, so an AlertDialog of another
        // type throws ClassCastException here.
        ok.setOnClickListener(new PasswordDialogClickListener(activity, input, (AppCompatCheckBox) ack, (j.f_2) dialog, ok));
    }
}
