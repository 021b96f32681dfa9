// R8 lambda group extending androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (kind 1:
// every item takes one span).
package grid;

public final class FullSpanSizeLookup extends E1.C_2 {
    public final int kind;

    public FullSpanSizeLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final int i(int position) {
        return 1;
    }
}
