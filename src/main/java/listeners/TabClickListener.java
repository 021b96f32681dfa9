package listeners;

import android.view.View;

import com.brasatia.cinema.MainActivity;

/**
 * Click listener of a bottom tab, chosen by kind. Kind 4 selects the tab at index on the main
 * screen with the default flags (mask 6: no force, no follow refresh), so a click on the current
 * tab is a reselect.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object owner;

    public TabClickListener(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                MainActivity.selectTab((MainActivity) this.owner, this.index, false, false, 6);
                return;
            default:
                throw new IllegalStateException("TabClickListener kind " + this.kind);
        }
    }
}
