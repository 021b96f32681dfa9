package app.cinema.util;

import android.view.View;

/**
 * Window insets listener chosen by kind. Kind 4 (the profile screen's fading top bar) sets the
 * view's top padding to the status bar height, so its content sits below the status bar. The
 * padding is replaced, not added, so repeated passes do not stack. The insets are returned as
 * received.
 */
public final class InsetsListener implements R.p_2 {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public R.v0_2 E(View view, R.v0_2 windowInsets) {
        switch (this.kind) {
            case 4: {
                // Type 1 is the status bars.
                int top = windowInsets.a.f(1).b;
                view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
                return windowInsets;
            }
            default:
                throw new IllegalStateException("InsetsListener kind " + this.kind);
        }
    }
}
