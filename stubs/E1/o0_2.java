// Stands for androidx.recyclerview.widget.RecyclerView.State (seen through a thin wrapper).
package E1;

import androidx.recyclerview.widget.RecyclerView;

public final class o0_2 {
    public final RecyclerView.State real;

    public o0_2(RecyclerView.State real) {
        this.real = real;
    }
}
