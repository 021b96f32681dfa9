// R8 lambda group extending androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (kind 1:
// the header at position 0 takes the whole row of ActorActivity's 3-column grid, every item one span).
package grid;

public final class FullSpanSizeLookup extends E1.C_2 {
    public final int kind;

    public FullSpanSizeLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final int i(int position) {
        return position == 0 ? 3 : 1;
    }
}
