// Stands for androidx.recyclerview.widget.RecyclerView.OnScrollListener (b = onScrolled).
package E1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}
