package app.cinema.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs an action, chosen by kind. Kind 2 is a "查看全部" button under a home
 * category section.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public FunctionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                this.action.invoke();
                return;
            default:
                throw new IllegalStateException("FunctionClickListener kind " + this.kind);
        }
    }
}
