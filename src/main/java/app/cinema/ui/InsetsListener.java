/*
 * Applies window insets to three views, or passes its four stored values to a view binder,
 * depending on which interface method is called. E sets the top view's top padding, one view's
 * bottom margin and another view's bottom padding from two inset queries, then returns the insets
 * unchanged.
 */
package app.cinema.ui;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;


// Each constructor serves one of the two interfaces: views for the insets callback, binder arguments for d.
public final class InsetsListener implements R.p_2, p0.j_2 {

    /**
     * The fields are typed Object because they hold either views or binder arguments. E casts them
     * to View and d casts them to the binder types, so each method needs the matching constructor.
     */
    public final Object topView;
    public final int basePadding;

    public final Object bottomMarginView;
    public final Object bottomView;

    public InsetsListener(int basePadding, m0.Y_2 bottomMarginView, m0.Y_2 bottomView, x0.a_2 topView) {

        this.topView = topView;
        this.basePadding = basePadding;
        this.bottomMarginView = bottomMarginView;
        this.bottomView = bottomView;
    }

    @Override
    public R.v0_2 E(View view, R.v0_2 windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        R.t0_2 insetsTypes = windowInsets.a;
        J.c_2 insets = insetsTypes.f(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        int i2 = insetsTypes.f(8).d;
        View view2 = (View) this.topView;
        view2.setPadding(view2.getPaddingLeft(), insets.b, view2.getPaddingRight(), view2.getPaddingBottom());
        View view3 = (View) this.bottomMarginView;
        ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // The margin is written only when it differs, so repeated inset passes with the same value
        // do not reset layout params. Params that are not margin params are left alone.
        if (marginLayoutParams != null && marginLayoutParams.bottomMargin != i2) {
            marginLayoutParams.bottomMargin = i2;
            view3.setLayoutParams(marginLayoutParams);
        }
        View view4 = (View) this.bottomView;
        // Extra padding is insets.d only when the type-8 bottom is 0. For example, basePadding 16
        // with insets.d 48 gives 64, while a type-8 bottom of 300 gives 16 because the margin
        // already holds the 300.
        view4.setPadding(view4.getPaddingLeft(), view4.getPaddingTop(), view4.getPaddingRight(), this.basePadding + (i2 > 0 ? 0 : insets.d));
        return windowInsets;
    }

    @Override
    public void d(Object obj) {
        x0.b_2 viewBinder = (x0.b_2) obj;
        viewBinder.getClass();
        viewBinder.e(this.basePadding, (m0.Y_2) this.bottomMarginView, (m0.Y_2) this.bottomView, (x0.a_2) this.topView);
    }

    public InsetsListener(View topView, View bottomMarginView, View bottomView, int basePadding) {
        this.topView = topView;
        this.bottomMarginView = bottomMarginView;
        this.bottomView = bottomView;
        this.basePadding = basePadding;
    }
}
