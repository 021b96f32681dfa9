// R8 lambda group (Runnable) merged into E1: 21 = the loading hint's step (HintController), 22 = banner
// auto-advance to the next page every 4.5 s.
package E1;

import android.view.View;
import app.cinema.ui.BannerIndicator;
import app.cinema.ui.HintController;

public final class s_2 implements Runnable {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 21) {
            // While shown, the hint's text (or the screen's slow-source word) appears once it has been
            // up 3 s, at once when forced, and is refreshed every second.
            HintController hint = (HintController) target;
            if (!hint.visible) {
                return;
            }
            if (hint.forced || System.currentTimeMillis() - hint.startTime >= 3000L) {
                hint.view.setText(hint.text != null ? hint.text : (String) hint.callback.b());
                hint.view.setVisibility(View.VISIBLE);
            }
            hint.handler.postDelayed(this, 1000L);
            return;
        }
        if (kind == 22) {
            BannerIndicator banner = (BannerIndicator) target;
            int count = banner.items.size();
            if (!banner.autoPlay || count < 2) {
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
