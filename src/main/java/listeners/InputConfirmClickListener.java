package listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.U_2;

import com.brasatia.cinema.SettingsActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.cinema.ui.CinemaUtils;
import app.cinema.ui.CinemaUtils2;
import app.cinema.ui.NicknameSaveJob;

/**
 * Confirm button of an input dialog, chosen by kind. Kind 3 saves the nickname typed in the
 * settings dialog (2–16 characters) through NicknameSaveJob; the dialog stays open and locked
 * until the job ends, and the job closes it or unlocks it again.
 */
public final class InputConfirmClickListener implements View.OnClickListener {
    public final EditText input;
    public final Object owner;
    public final AlertDialog dialog;
    public final View button;
    public final int kind;

    public InputConfirmClickListener(EditText input, Object owner, AlertDialog dialog, View button, int kind) {
        this.input = input;
        this.owner = owner;
        this.dialog = dialog;
        this.button = button;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                String nickname = this.input.getText().toString().trim();
                if (nickname.length() < 2) {
                    CinemaUtils2.showToast(activity, "昵称至少 2 个字");
                    return;
                }
                this.button.setEnabled(false);
                this.dialog.setCancelable(false);
                NicknameSaveJob job = new NicknameSaveJob(nickname, CinemaUtils.getUid(), activity,
                        (j.f_2) this.dialog, (Button) this.button);
                S3.y_2.n(U_2.f(activity), null, 0, (Function2) (scope, cont) -> job.run((Continuation) cont), 3);
                return;
            }
            default:
                throw new IllegalStateException("InputConfirmClickListener kind " + this.kind);
        }
    }
}
