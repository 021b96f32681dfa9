package ui.animation;

import android.view.View;

import app.cinema.ui.ChoiceInputDialog;
import app.cinema.ui.PageNumberStrip;

/**
 * Click listener bound to a position, chosen by kind. Kind 2 is a PageNumberStrip chip: it makes
 * that page current, rebuilds the strip and hands the order to the strip's callback. Kind 6 is a
 * ChoiceInputDialog option: it selects that option unless a submit is running.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedClickListener(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                PageNumberStrip strip = (PageNumberStrip) this.target;
                if (strip.currentPage == this.index) {
                    return;
                }
                strip.currentPage = this.index;
                strip.render();
                strip.labelOfFallback.d(Boolean.valueOf(strip.reversed));
                return;
            }
            case 6: {
                ChoiceInputDialog dialog = (ChoiceInputDialog) this.target;
                if (dialog.submitting) {
                    return;
                }
                dialog.selectedIndex = this.index;
                dialog.updateOptions();
                return;
            }
            default:
                throw new IllegalStateException("IndexedClickListener kind " + this.kind);
        }
    }
}
