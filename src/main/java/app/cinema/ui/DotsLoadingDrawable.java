/*
 * Draws three small rounded bars in the bottom-right corner of its bounds as a loading hint. While
 * idle the bars have fixed heights; while a repeating one-second animator runs, their heights
 * follow a sine. startAnimation and stopAnimation own the animator. draw reads only animator and
 * phase, and a non-null animator is what selects the animated heights.
 */
package app.cinema.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import kotlin.jvm.internal.Intrinsics;

public final class DotsLoadingDrawable extends Drawable {
    private static final float BASE_HEIGHT_DP = 10.0f;
    private static final int COLOR = -16737638;
    private static final long DURATION_MS = 1000;
    public static final float[] DOT_SCALES = {0.6f, 1.0f, 0.45f};
    private static final int DOT_COUNT = 3;
    private static final float SIDE_MARGIN_DP = 6.0f;
    private static final float AMPLITUDE = 0.7f;
    private static final float BASE_SCALE = 0.3f;

    public final boolean animationEnabled;
    public ValueAnimator animator;
    public final float density;
    public float phase;
    public final Paint paint;
    public final RectF rect = new RectF();

    public DotsLoadingDrawable(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        // This is read once here; when animations are off, startAnimation does nothing and the
        // bars stay at DOT_SCALES.
        this.animationEnabled = CinemaUtils.isAnimationEnabled(context);
        this.paint = new Paint(1);
        paint.setColor(COLOR);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        if (bounds.isEmpty()) {
            return;
        }
        // Sizes are in pixels: bar width 2.5dp, gap 1.5dp, full height 10dp, inset 6dp from the
        // right and bottom edges. At density 2 with bounds.right 100, the width is 5 and the gap
        // 3. The group width f6 is 3*5 + 2*3 = 21 and dotX is 88, so the bars start at 67, 75 and
        // 83, and the last one ends at 88.
        float f = density;
        float f2 = 2.5f * f;
        float f3 = 1.5f * f;
        float f4 = BASE_HEIGHT_DP * f;
        float dotX = bounds.right - (SIDE_MARGIN_DP * f);
        float dotY = bounds.bottom - (f * SIDE_MARGIN_DP);
        float f5 = 2 * f3;
        float f6 = (DOT_COUNT * f2) + f5;
        // Bars sit at the bottom-right corner; while animating, their heights follow a phase-shifted sine.
        for (int i = 0; i < DOT_COUNT; i++) {
            float f7;
            if (animator == null) {
                f7 = DOT_SCALES[i];
            } else {
                float phase = this.phase;
                float deltaPhase = ((i * 0.31f) + phase);
                // The scale runs from 0.3 to 1.0, with each bar offset by 0.31 of a cycle. At
                // phase 0 the bars get about 0.30, 0.95 and 0.78 of full height.
                f7 = BASE_SCALE + (Math.abs((float) Math.sin(deltaPhase * 3.1415927f * 2.0f)) * AMPLITUDE);
            }
            float dotHeight = f4 * f7;
            float startX = dotX - f6;
            float f8 = startX + (i * (f2 + f3));
            this.rect.set(f8, dotY - dotHeight, f8 + f2, dotY);
            canvas.drawRoundRect(this.rect, f2 / 2, f2 / 2, this.paint);
        }
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public final void startAnimation() {
        if (this.animator != null || !this.animationEnabled) {
            return;
        }
        ValueAnimator duration = ValueAnimator.ofFloat(0, 1).setDuration(DURATION_MS);
        duration.setRepeatCount(-1);
        duration.setInterpolator(new LinearInterpolator());
        duration.addUpdateListener(new B1.e_2(5, this));
        duration.start();
        this.animator = duration;
    }

    public final void stopAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator == null) {
            return;
        }
        // Nulling the field before cancel makes any later draw use the static heights. Resetting
        // phase and calling invalidateSelf then repaints them.
        this.animator = null;
        valueAnimator.cancel();
        this.phase = 0;
        invalidateSelf();
    }
}
