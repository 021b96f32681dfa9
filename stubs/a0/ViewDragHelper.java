// Stands for androidx.customview.widget.ViewDragHelper (isSettling = settling after a release).
package a0;

public final class ViewDragHelper {
    public final androidx.customview.widget.ViewDragHelper real;

    public ViewDragHelper(androidx.customview.widget.ViewDragHelper real) {
        this.real = real;
    }

    public final boolean isSettling() {
        return real.continueSettling(true);
    }
}
