// Stands for androidx.recyclerview.widget.RecyclerView.Adapter. Renamed callbacks the real
// RecyclerView reaches through the real ones: a = getItemCount, b = getItemId, c = getItemViewType,
// e = onAttachedToRecyclerView, f = onBindViewHolder, g = onBindViewHolder with payloads,
// h = onCreateViewHolder, i = onDetachedFromRecyclerView, k = onViewAttachedToWindow;
// d = notifyDataSetChanged, field a = its observable.
package E1;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class S_2 extends RecyclerView.Adapter<s0_2> {
    public final T_2 a = new T_2(this);

    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public void e(RecyclerView recyclerView) {
    }

    public abstract void f(s0_2 holder, int position);

    public void g(s0_2 holder, int position, List payloads) {
        f(holder, position);
    }

    public abstract s0_2 h(ViewGroup parent, int viewType);

    public void i(RecyclerView recyclerView) {
    }

    public void k(s0_2 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        e(recyclerView);
    }

    @Override
    public final void onBindViewHolder(s0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final void onBindViewHolder(s0_2 holder, int position, List<Object> payloads) {
        g(holder, position, payloads);
    }

    @Override
    public final s0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        i(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(s0_2 holder) {
        k(holder);
    }
}
