package app.cinema.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.R;

/**
 * Dialog button handler chosen by kind. Kind 2 is "同意并继续" of the login screen's agreement
 * prompt: it ticks the agreement box and then runs the follow-up action (a new tap on submit).
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final I3.a_2 then;

    public DialogButtonListener(Object owner, int kind, I3.a_2 then) {
        this.owner = owner;
        this.kind = kind;
        this.then = then;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2: {
                LoginActivity activity = (LoginActivity) this.owner;
                ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
                this.then.b();
                return;
            }
            default:
                throw new IllegalStateException("DialogButtonListener kind " + this.kind);
        }
    }
}
