/*
 * Method i returns 2 for position 0 and for position items.size()+1 when getFooterText() is
 * non-null, and 1 for every other position; with 10 items and footer text, position 11 gets 2.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class SpanSizeLookup extends E1.C_2 {
    public final CategoryFragment fragment;

    public SpanSizeLookup(CategoryFragment categoryFragment) {
        super();
        this.fragment = categoryFragment;
    }

    // the header and a footer with text span the full width
    @Override
    public final int i(int i) {
        if (i != 0) {
            LoadMoreAdapter loadMoreAdapter = this.fragment.adapter;
            if (loadMoreAdapter == null) {
                // If the fragment's adapter is still unset, this throws instead of returning a
                // span.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            int i1 = 1;
            if (i <= 0 || i != loadMoreAdapter.items.size() + 1 || loadMoreAdapter.getFooterText() == null) {
                return i1;
            }
        }
        return 2;
    }
}
