/*
 * Requests the next page of a CategoryFragment grid when a downward scroll nears the end of its
 * items. A new request is blocked by the fragment's reachedEnd or isLoading flag, or by this
 * listener's own loading flag.
 */
package app.cinema.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set when a request is posted, so that later scroll events do not post another one.
     */
    public boolean loading;
    public final CategoryFragment fragment;
    public final GridLayoutManager layoutManager;

    public LoadMoreScrollListener(CategoryFragment categoryFragment, GridLayoutManager gridLayoutManager) {
        this.fragment = categoryFragment;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only scrolls with a positive vertical delta are checked. Upward scrolls and purely
        // horizontal scrolls are ignored.
        if (i2 > 0) {
            CategoryFragment categoryFragment = this.fragment;
            if (!categoryFragment.reachedEnd && !categoryFragment.isLoading && !this.loading) {
                int findLastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
                LoadMoreAdapter categoryAdapter = categoryFragment.adapter;
                if (categoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Load the next page once the last 8 items come into view
                if (findLastVisibleItemPosition >= categoryAdapter.a() - 8) {
                    // With a() at 40, the request fires once the last visible position reaches 32.
                    // Posting to the RecyclerView runs the request after the current scroll
                    // callback has returned.
                    this.loading = true;
                    recyclerView.post(new B0.g_2(this, 22, categoryFragment));
                }
            }
        }
    }
}
