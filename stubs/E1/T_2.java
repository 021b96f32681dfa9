// Stands for androidx.recyclerview.widget.RecyclerView.AdapterDataObservable of an adapter
// (d = notifyItemRangeChanged, e = notifyItemRangeInserted, f = notifyItemRangeRemoved).
package E1;

import androidx.recyclerview.widget.RecyclerView;

public final class T_2 {
    private final RecyclerView.Adapter<?> adapter;

    T_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public final void d(int positionStart, int itemCount, Object payload) {
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void e(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void f(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
