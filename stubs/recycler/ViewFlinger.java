// Stands for androidx.recyclerview.widget.RecyclerView's ViewFlinger (only imported; the scroll-stop code
// that read it now calls RecyclerView.stopScroll()).
package recycler;

public final class ViewFlinger {
    private ViewFlinger() {
    }
}
