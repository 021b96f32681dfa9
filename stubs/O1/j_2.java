// Stands for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (h = onRefresh).
package O1;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void h();

    @Override
    default void onRefresh() {
        h();
    }
}
