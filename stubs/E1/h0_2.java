// Stands for androidx.recyclerview.widget.RecyclerView.RecycledViewPool (b = setMaxRecycledViews).
package E1;

import androidx.recyclerview.widget.RecyclerView;

public class h0_2 extends RecyclerView.RecycledViewPool {
    public final void b(int viewType, int max) {
        setMaxRecycledViews(viewType, max);
    }
}
