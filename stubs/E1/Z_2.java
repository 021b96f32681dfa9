// Stands for androidx.recyclerview.widget.RecyclerView.ItemDecoration (a = getItemOffsets).
package E1;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Z_2 extends RecyclerView.ItemDecoration {
    public void a(Rect outRect, View view, RecyclerView parent, o0_2 state) {
        super.getItemOffsets(outRect, view, parent, state.real);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        a(outRect, view, parent, new o0_2(state));
    }
}
