/*
 * Sets a view's alpha from another view's scroll: scrollY divided by scaleFactor, passed through
 * d_2.j with bounds 0 and 1. For example, scrollY 150 over 300 gives 0.5.
 */
package app.cinema.ui;

import android.view.View;

public final class ScrollAlphaListener implements View.OnScrollChangeListener {
    public final View view;
    public final float scaleFactor;

    public ScrollAlphaListener(View view, float f) {
        this.view = view;
        this.scaleFactor = f;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.view.setAlpha(com.bumptech.glide.d_2.j(scrollY / this.scaleFactor, 0.0f, 1.0f));
    }
}
