package app.cinema.common;

import android.view.View;

import app.cinema.ui.ChannelTabsFragment;

/**
 * Click listener bound to a position, chosen by kind. Kind 3 is a channel tab: it shows the page
 * at that position.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Object owner;

    public IndexedClickListener(int index, int kind, Object owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((ChannelTabsFragment) this.owner).pager.setCurrentItem(this.index);
                return;
            default:
                throw new IllegalStateException("IndexedClickListener kind " + this.kind);
        }
    }
}
