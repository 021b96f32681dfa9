package app.cinema.common;

import android.view.View;

import app.cinema.ui.ChoiceItem;
import app.cinema.ui.ToolCard;

/**
 * Click listener of the profile screen's built rows, chosen by kind: 14 runs a settings row's
 * action (ChoiceItem), 15 a tool card's action (ToolCard).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 14:
                ((ChoiceItem) this.target).listener.b();
                return;
            case 15:
                ((ToolCard) this.target).action.b();
                return;
            default:
                throw new IllegalStateException("ClickListener kind " + this.kind);
        }
    }
}
