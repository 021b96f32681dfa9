// Stands for androidx.recyclerview.widget.RecyclerView.LayoutParams.
package E1;

import androidx.recyclerview.widget.RecyclerView;

public class d0_2 extends RecyclerView.LayoutParams {
    public d0_2(int width, int height) {
        super(width, height);
    }
}
