/*
 * Stores a pixel amount and a side selector and applies the amount through three interfaces. The
 * methods b and d push the amount into a target object. E adds it to a system inset whenever
 * window insets arrive: side 1 sets the top padding from the inset read through f(1), and every
 * other side sets the bottom padding from the inset read through f(2). The view's other paddings
 * are kept, and the insets object is returned unchanged.
 */
package app.cinema.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;



public final class PaddingListener implements R.p_2, p0.j_2, p0.d_2 {
    public final int side;
    public final int paddingPx;

    /**
     * Constructor order is amount first, then side, the reverse of the field order.
     */
    public PaddingListener(int paddingPx, int side) {
        this.side = side;
        this.paddingPx = paddingPx;
    }

    @Override
    public void b(Object obj) {
        int side = this.side;
        int padding = this.paddingPx;
        z1.q0_2 paddingTarget = (z1.q0_2) obj;
        // Sides 4, 5 and 6 call d0, w and c respectively; every other side, including 0 and 1,
        // calls r0.
        switch (side) {
            case 4:
                paddingTarget.d0(padding);
                return;
            case 5:
                paddingTarget.w(padding);
                return;
            case 6:
                paddingTarget.c(padding);
                return;
            default:
                paddingTarget.r0(padding);
                return;
        }
    }

    @Override
    public R.v0_2 E(View view, R.v0_2 windowInsets) {
        int side = this.side;
        int padding = this.paddingPx;
        // Padding is rebuilt from paddingPx on every call rather than added to the current
        // padding, so repeated inset dispatches do not accumulate. For example, paddingPx 16 with
        // a bottom inset of 48 gives a bottom padding of 64 each time.
        switch (side) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "");
                int bottomInset = windowInsets.a.f(2).d;
                int paddingLeft = view.getPaddingLeft();
                int paddingTop = view.getPaddingTop();
                int paddingRight = view.getPaddingRight();
                view.setPadding(paddingLeft, paddingTop, paddingRight, padding + bottomInset);
                return windowInsets;
            case 1:
                Intrinsics.checkNotNullParameter(view, "");
                int topInset = windowInsets.a.f(1).b;
                int paddingLeft2 = view.getPaddingLeft();
                int paddingRight2 = view.getPaddingRight();
                int paddingBottom = view.getPaddingBottom();
                view.setPadding(paddingLeft2, padding + topInset, paddingRight2, paddingBottom);
                return windowInsets;
            default:
                Intrinsics.checkNotNullParameter(view, "");
                int bottomInset2 = windowInsets.a.f(2).d;
                int paddingLeft3 = view.getPaddingLeft();
                int paddingTop2 = view.getPaddingTop();
                int paddingRight3 = view.getPaddingRight();
                view.setPadding(paddingLeft3, paddingTop2, paddingRight3, padding + bottomInset2);
                return windowInsets;
        }
    }

    @Override
    public void d(Object obj) {
        ((m0.X_2) obj).d(this.paddingPx);
    }
}
