// Stands for androidx.recyclerview.widget.RecyclerView's LayoutManager (only imported; the scroll-stop code
// that read it now calls RecyclerView.stopScroll()).
package recycler;

public final class LayoutManager {
    private LayoutManager() {
    }
}
