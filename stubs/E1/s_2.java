// R8 lambda group (Runnable) merged into E1: 22 = banner auto-advance to the next page every 4.5 s.
package E1;

import android.view.View;
import app.cinema.ui.BannerIndicator;

public final class s_2 implements Runnable {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 22) {
            BannerIndicator banner = (BannerIndicator) target;
            int count = banner.items.size();
            if (!banner.getAutoAdvance() || count < 2) {
                return;
            }
            View snapView = banner.getSnapHelper().findSnapView(banner.getLayoutManager());
            int current = snapView != null ? banner.getLayoutManager().getPosition(snapView) : 0;
            banner.getRecyclerView().smoothScrollToPosition((current + 1) % count);
            banner.getRoot().postDelayed(this, 4500L);
            return;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
