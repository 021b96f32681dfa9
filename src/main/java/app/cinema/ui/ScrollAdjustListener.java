/*
 * Scrolls a NestedScrollView once, after the first layout change of the view it is attached to.
 * The scroll amount is the view's new height (bottom minus top) minus the offset given at
 * construction; for example, offset 300 with a new height of 420 scrolls down 120, and a height of
 * 200 scrolls up 100.
 */
package app.cinema.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollAdjustListener implements View.OnLayoutChangeListener {
    public final HomeFragment host;
    public final int offset;
    public final NestedScrollView scrollView;

    public ScrollAdjustListener(int i, HomeFragment homeFragment, NestedScrollView nestedScrollView) {
        this.offset = i;
        this.host = homeFragment;
        this.scrollView = nestedScrollView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Removed first, so the adjustment runs only for the first layout change, even when it
        // returns early.
        view.removeOnLayoutChangeListener(this);
        int i9 = (i4 - i2) - this.offset;
        // A zero difference needs no scroll. A null view means the host's views are gone.
        if (i9 == 0 || this.host.getView() == null) {
            return;
        }
        this.scrollView.scrollBy(0, i9);
    }
}
