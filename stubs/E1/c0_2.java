// Stands for androidx.recyclerview.widget.RecyclerView.LayoutManager.
package E1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class c0_2 extends RecyclerView.LayoutManager {
}
