// Stands for androidx.recyclerview.widget.RecyclerView's SmoothScroller (only imported; the scroll-stop code
// that read it now calls RecyclerView.stopScroll()).
package recycler;

public final class SmoothScroller {
    private SmoothScroller() {
    }
}
