package views;

import android.view.View;

import app.cinema.ui.HomeFragment;

/**
 * Click listener of a screen, chosen by kind. Kind 12 is the home page's error text
 * ("点这里重试"): it loads the home data again, bypassing the cache. Kind 17 is SoftInputPopup's backdrop: it dismisses the dialog.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 12:
                ((HomeFragment) this.owner).loadData(true);
                return;
            case 17:
                // SoftInputPopup's dimmed backdrop: a tap outside the anchor closes the popup.
                ((android.app.Dialog) this.owner).dismiss();
                return;
            default:
                throw new IllegalStateException("ClickAction kind " + this.kind);
        }
    }
}
