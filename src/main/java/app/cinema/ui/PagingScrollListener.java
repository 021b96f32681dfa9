/*
 * Loads the next page when the user scrolls down close to the end of a grid. kind picks the host:
 * 0 is an ActorActivity, 1 a ListActivity, and any other kind a SearchActivity; the two-argument
 * constructor picks 2. Each case compares the layout manager's last visible position with the item
 * count minus a margin and calls the host's loader once that point is reached. Upward scrolls and
 * zero scrolls do nothing.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.ActorActivity;
import com.brasatia.cinema.ListActivity;
import com.brasatia.cinema.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final GridLayoutManager layoutManager;
    public final j.h_2 host;

    /**
     * host must be the activity type that matches kind, or the cast in onScrolled fails.
     */
    public PagingScrollListener(GridLayoutManager gridLayoutManager, j.h_2 activity, int i) {
        this.kind = i;
        this.layoutManager = gridLayoutManager;
        this.host = activity;
    }

    public PagingScrollListener(SearchActivity searchActivity, GridLayoutManager gridLayoutManager) {
        this.kind = 2;
        this.host = searchActivity;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // i2 is the vertical scroll delta, and only positive (downward) movement is
                // handled.
                if (i2 > 0) {
                    int lastVisible = this.layoutManager.findLastVisibleItemPosition();
                    ActorActivity actorActivity = (ActorActivity) this.host;
                    CastAdapter castAdapter = actorActivity.adapter;
                    // The adapter is a late-set property; reading it before it is set throws
                    // rather than loading.
                    if (castAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Margin of 4: if a() returns 20, a last visible position of 16 or more calls
                    // loadPage.
                    if (lastVisible >= castAdapter.a() - 4) {
                        // The check runs on each downward scroll event, so loadPage can be called
                        // more than once while the end stays in view.
                        actorActivity.loadPage();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (i2 > 0) {
                    int lastVisible2 = this.layoutManager.findLastVisibleItemPosition();
                    ListActivity listActivity = (ListActivity) this.host;
                    DedupAdapter dedupAdapter = listActivity.adapter;
                    if (dedupAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Margin of 6: with 30 items, position 24 or later calls loadMovies(false).
                    if (lastVisible2 >= dedupAdapter.items.size() - 6) {
                        listActivity.loadMovies(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (i2 > 0) {
                    SearchActivity searchActivity = (SearchActivity) this.host;
                    // The keyword is checked before the adapter is read, so an early return here
                    // happens even while the adapter is still unset.
                    if (R3.s_2.P(searchActivity.keyword)) {
                        return;
                    }
                    int lastVisible3 = this.layoutManager.findLastVisibleItemPosition();
                    DedupAdapter dedupAdapter2 = searchActivity.adapter;
                    if (dedupAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Margin of 4: with 12 results, position 8 or later calls loadResults(false).
                    if (lastVisible3 >= dedupAdapter2.items.size() - 4) {
                        searchActivity.loadResults(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
