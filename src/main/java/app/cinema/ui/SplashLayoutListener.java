/*
 * One-shot layout listener for SplashActivity that places a view 24 dp below the bottom of the
 * view it watches. It unregisters itself on the first layout change, so later layouts leave that
 * position alone.
 */
package app.cinema.ui;

import android.view.View;

import com.brasatia.cinema.SplashActivity;

public final class SplashLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final SplashActivity activity;

    public SplashLayoutListener(View view, SplashActivity splashActivity) {
        this.view = view;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.removeOnLayoutChangeListener(this);
        float bottom = view.getBottom();
        this.view.setY(this.activity.dpToPx(24) + bottom);
    }
}
