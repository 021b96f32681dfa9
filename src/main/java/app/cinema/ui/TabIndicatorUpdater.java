/*
 * Places the tab indicator under a channel tab and, when animate is set, scrolls the tab strip so
 * the current tab sits in the middle. The indicator position is interpolated between the centre of
 * the tab at index and the next tab's centre by offset. Nothing runs once the fragment is no
 * longer added or V is null, so a run queued before teardown does nothing.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabIndicatorUpdater implements Runnable {
    public final ChannelTabsFragment fragment;
    public final LinearLayout tabsLayout;
    public final int index;
    public final float offset;
    public final View indicator;
    public final boolean animate;
    public final HorizontalScrollView scrollView;

    public TabIndicatorUpdater(ChannelTabsFragment channelTabsFragment, LinearLayout linearLayout, int i, float f, View view, boolean z, HorizontalScrollView horizontalScrollView) {
        this.fragment = channelTabsFragment;
        this.tabsLayout = linearLayout;
        this.index = i;
        this.offset = f;
        this.indicator = view;
        this.animate = z;
        this.scrollView = horizontalScrollView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelTabsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.isAdded() && fragment.V != null) {
            LinearLayout tabsLayout = this.tabsLayout;
            int index = this.index;
            // An index past the last child gives null, and then nothing moves.
            View current = tabsLayout.getChildAt(index);
            if (current != null) {
                View next = tabsLayout.getChildAt(index + 1);
                float curCenter = (current.getWidth() / 2.0f) + current.getLeft();
                // The last tab has no next one, so the indicator stays on its centre whatever the
                // offset.
                float nextCenter = next == null ? curCenter : (next.getWidth() / 2.0f) + next.getLeft();
                // Example: current centre 100, next 220, offset 0.25 gives 100 + 120 × 0.25 = 130.
                float itemCenter = ((nextCenter - curCenter) * this.offset) + curCenter;
                View indicator = this.indicator;
                // Half the indicator's width is subtracted so its centre, not its left edge, lands
                // on the point.
                indicator.setTranslationX(itemCenter - (indicator.getWidth() / 2.0f));
                // A zero width means the indicator is not measured yet; its visibility is left
                // unchanged until a later run sees a real width.
                if (indicator.getWidth() > 0) {
                    indicator.setVisibility(View.VISIBLE);
                }
                if (this.animate) {
                    HorizontalScrollView horizontalScrollView = this.scrollView;
                    // Scrolls so the current tab's centre sits mid-view, clamped at 0. Example:
                    // centre 130 in a 400px view gives −70, which becomes 0.
                    int scrollX = (int) (curCenter - (horizontalScrollView.getWidth() / 2.0f));
                    if (scrollX < 0) {
                        scrollX = 0;
                    }
                    Context context = horizontalScrollView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // shouldAnimate chooses between a smooth scroll and an instant jump.
                    if (CinemaUtils.shouldAnimate(context)) {
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                    } else {
                        horizontalScrollView.scrollTo(scrollX, 0);
                    }
                }
            }
        }
    }
}
