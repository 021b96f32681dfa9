// R8 lambda group implementing androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener:
// 15 = HomeFragment reloads with force.
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.cinema.ui.HomeFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        if (kind == 15) {
            ((HomeFragment) target).loadData(true);
            return;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
