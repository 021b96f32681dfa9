/*
 * Serves VipActivity's swipe-to-refresh layout in two roles: E positions the refresh spinner from
 * the window insets, and h calls reload() on the activity.
 */
package app.cinema.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasatia.cinema.VipActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class VipInsetsListener implements R.p_2, O1.j_2 {
    public final VipActivity activity;

    public VipInsetsListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public R.v0_2 E(View view, R.v0_2 windowInsetsCompat) {
        Map map = VipActivity.PERIOD_DAYS;
        VipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        int top = windowInsetsCompat.a.f(1).b;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        // The spinner runs from the top inset to 56dp below it. With a 72px inset and 168px for
        // 56dp, it spans 72 to 240.
        int end = CinemaUtils2.dpToPx(activity, 56) + top;
        // moves the refresh spinner below the status bar inset
        swipeRefreshLayout.setProgressViewOffset(false, top, end);
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsetsCompat;
    }

    @Override
    public void h() {
        Map map = VipActivity.PERIOD_DAYS;
        VipActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.reload();
    }
}
