package listeners;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click listener that acts on a check box, chosen by kind. Kind 13 toggles the box, so a tap on
 * the text beside it (the login screen's agreement line) ticks or unticks it.
 */
public final class CheckBoxToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CheckBoxToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 13:
                ((CheckBox) this.target).toggle();
                return;
            default:
                throw new IllegalStateException("CheckBoxToggleListener kind " + this.kind);
        }
    }
}
