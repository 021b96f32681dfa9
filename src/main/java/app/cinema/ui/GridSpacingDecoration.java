/*
 * Adds horizontal gutters to RecyclerView cards laid out two per row after a leading run of
 * spanCount items. Only CardViewHolder children at adapter position spanCount or later get
 * offsets. The left column gets 8 dp on its left side and the right column 8 dp on its right side.
 */
package app.cinema.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int spanCount;

    public GridSpacingDecoration(Context context, int i2) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.context = context;
        this.spanCount = i2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // -1 stays when the view has no holder. Because it is below any non-negative spanCount,
        // the method then returns.
        int position = -1;
        if (holder != null) {
            RecyclerView owner = recyclerView;
            if (owner != null) {
                position = owner.getChildAdapterPosition(view);
            }
        }
        int spanCount = this.spanCount;
        if (position < spanCount) {
            return;
        }
        if (!(recyclerView.getChildViewHolder(view) instanceof CardViewHolder)) {
            return;
        }
        // Columns alternate starting at position spanCount. With spanCount 2, position 2 is column
        // 0 (left 8 dp), 3 is column 1 (right 8 dp), and 4 is column 0 again. Positions come from
        // the adapter, so a non-card item after spanCount still shifts the parity of the cards
        // after it.
        int column = (position - spanCount) % 2;
        Context context = this.context;
        rect.left = column == 0 ? CinemaUtils2.dpToPx(context, 8) : 0;
        rect.right = column == 1 ? CinemaUtils2.dpToPx(context, 8) : 0;
    }
}
