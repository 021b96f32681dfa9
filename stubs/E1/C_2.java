// Stands for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (i = getSpanSize).
package E1;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class C_2 extends GridLayoutManager.SpanSizeLookup {
    public abstract int i(int position);

    @Override
    public final int getSpanSize(int position) {
        return i(position);
    }
}
