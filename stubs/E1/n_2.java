// Stands for androidx.recyclerview.widget.DiffUtil.DiffResult (a = dispatchUpdatesTo).
package E1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class n_2 {
    public final DiffUtil.DiffResult real;

    n_2(DiffUtil.DiffResult real) {
        this.real = real;
    }

    public final void a(RecyclerView.Adapter adapter) {
        real.dispatchUpdatesTo(adapter);
    }
}
