/*
 * Draws a filled circle with a short text centred in it, sized to whatever bounds it is given. The
 * constructor fixes the circle colour and a bold, centre-aligned white text paint. draw derives
 * the radius and text size from the current bounds on each call. Alpha and colour filter changes
 * go to both paints, so circle and text fade and tint together.
 */
package app.cinema.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;


public final class CircleTextDrawable extends Drawable {
    public final String text;
    public final Paint circlePaint;
    public final Paint textPaint;

    /**
     * The int argument is the circle's fill colour; the text is always white, since -1 is opaque
     * white.
     */
    public CircleTextDrawable(String str, int i) {
        this.text = str;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(i);
        this.circlePaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(-1);
        paint2.setTypeface(Typeface.DEFAULT_BOLD);
        paint2.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint2;
    }

    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // Empty bounds draw nothing. The radius is half the shorter side and the text size follows
        // it: 100×60 bounds give radius 30 and text size 27.6.
        if (!bounds.isEmpty()) {
            float min = Math.min(bounds.width(), bounds.height()) / 2.0f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), min, this.circlePaint);
            Paint paint = this.textPaint;
            paint.setTextSize(0.92f * min);
            // Metrics are read after the size is set because ascent and descent scale with it;
            // ascent is negative, so subtracting half the sum moves the baseline down.
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centre the text vertically on the circle's centre
            canvas.drawText(this.text, bounds.exactCenterX(), bounds.exactCenterY() - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f), paint);
        }
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT, matching the partly transparent antialiased edges and corners
     * outside the circle.
     */
    public final int getOpacity() {
        return -3;
    }

    public final void setAlpha(int i) {
        this.circlePaint.setAlpha(i);
        this.textPaint.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.circlePaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }
}
