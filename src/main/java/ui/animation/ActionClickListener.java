package ui.animation;

import android.view.View;

import app.cinema.ui.PageNumberStrip;

/**
 * Click listeners grouped by kind. Kind 11 is PageNumberStrip's order toggle: it flips the order,
 * rebuilds the strip and hands the new order to the strip's callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11: {
                PageNumberStrip strip = (PageNumberStrip) this.target;
                strip.reversed = !strip.reversed;
                strip.render();
                strip.labelOfFallback.d(Boolean.valueOf(strip.reversed));
                return;
            }
            default:
                throw new IllegalStateException("ActionClickListener kind " + this.kind);
        }
    }
}
