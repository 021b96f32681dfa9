package checkbox;

import android.widget.CompoundButton;

import com.brasatia.cinema.LoginActivity;

/**
 * Checked-change listener chosen by kind. Kind 1 is the login screen's agreement box: ticking it
 * clears an error message that is showing, unless a request is under way (input locked).
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.kind) {
            case 1: {
                LoginActivity activity = (LoginActivity) this.owner;
                if (checked && activity.errorShown && !activity.inputLocked) {
                    activity.showHint();
                }
                return;
            }
            default:
                throw new IllegalStateException("CheckChangeListener kind " + this.kind);
        }
    }
}
