// Stands for an R8 lambda group (View.OnLayoutChangeListener; the int is the case): 4 asks the
// player screen to lay its controls out again when a watched view's width changes (the fit pass itself
// lays the bar out again, so an unchanged width must not ask once more).
package timebar;

import android.view.View;

import com.brasatia.cinema.PlayerActivity;

public final class LayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            ((PlayerActivity) target).requestControlsLayout();
        }
    }
}
