package app.cinema.widget;

import androidx.viewpager2.widget.ViewPager2;

import app.cinema.ui.ChannelTabsFragment;

/**
 * Page change callback, chosen by kind. Kind 2 keeps the channel tab strip in step with the
 * pager: while scrolling the labels and the indicator follow the offset, and a settled page
 * scrolls the strip so its tab is centred.
 */
public final class FilterListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public FilterListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 2:
                ((ChannelTabsFragment) this.owner).updateTabIndicator(positionOffset, position, false);
                return;
            default:
                throw new IllegalStateException("FilterListener kind " + this.kind);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 2:
                ((ChannelTabsFragment) this.owner).updateTabIndicator(0.0f, position, true);
                return;
            default:
                throw new IllegalStateException("FilterListener kind " + this.kind);
        }
    }
}
