/*
 * Drawable that fills its bounds with a stroked rounded outline, a small rounded cap to the right
 * of it and an inner bar whose width follows progress from 0 to 100. All sizes scale with scale;
 * setAlpha and setColorFilter apply to both paints and redraw.
 */
package app.cinema.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public class ProgressIndicatorDrawable extends Drawable {
    public final RectF bounds;
    /**
     * When true, the inner bar uses its own color whatever the progress value.
     */
    public boolean complete;
    public final Paint fillPaint;
    /**
     * Starts at 100, and draw reads it as a percentage of the inner width.
     */
    public int progress;
    public final float scale;
    public final Paint trackPaint;

    public ProgressIndicatorDrawable(float scale) {
        this.scale = scale;
        this.progress = 100;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.2f * scale);
        paint.setColor(-419430401);
        this.trackPaint = paint;
        this.fillPaint = new Paint(1);
        this.bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect rect = this.getBounds();
        Intrinsics.checkNotNullExpressionValue(rect, "getBounds(...)");
        if (rect.isEmpty()) {
            return;
        }
        Paint p = this.trackPaint;
        float strokeWidth = p.getStrokeWidth();
        // With scale 2 and bounds 0..44 by 0..22, end is 44 − 3.6 − 1.2 = 39.2; the outline is
        // inset by half the 2.4 stroke, giving 1.2..38.0 by 1.2..20.8.
        float end = ((rect.right - 1.8f * this.scale) - 0.6f * this.scale);
        RectF rectF = this.bounds;
        float boundsLeft = rect.left;
        float inset = strokeWidth / 2.0f;
        rectF.set(boundsLeft + inset, rect.top + inset, end - inset, rect.bottom - inset);
        float radius = 2.6f * this.scale;
        canvas.drawRoundRect(rectF, radius, radius, p);
        // The cap is 42% of the bounds height, centred vertically: for height 22 it spans
        // 6.38..15.62 and runs from end + 1.2 = 40.4 to the right edge at 44.
        float height = rect.height() * 0.42f;
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(-419430401);
        float top = rect.exactCenterY() - height / 2.0f;
        rectF.set(end + 0.6f * this.scale, top, rect.right,
                rect.exactCenterY() + height / 2.0f);
        canvas.drawRoundRect(rectF, 1.0f * this.scale, 1.0f * this.scale,
                fillPaint);
        // The inner bar sits inside the stroke plus a gap: for scale 2 the inset is 2.4 + 2.2 =
        // 4.6, leaving 4.6..34.6, 30 units wide; when bounds are too narrow for that, nothing more
        // is drawn.
        float trackInset = strokeWidth + 1.1f * this.scale;
        float left = rect.left + trackInset;
        float end2 = end - trackInset;
        if (end2 <= left) {
            return;
        }
        int level = this.progress;
        float minWidth = 1.2f * this.scale;
        // Progress 50 gives 15 of the 30 units; progress 5 gives 1.5, which is raised to the 2.4
        // minimum so a sliver stays visible.
        float fillW = (end2 - left) * level / 100.0f;
        if (fillW < minWidth) {
            fillW = minWidth;
        }
        // Color choice: complete first, then progress above 20, and a third color for 20 and
        // below.
        fillPaint.setColor(this.complete ? -16725816 : (level > 20 ? -1 : -45730));
        rectF.set(left, rect.top + trackInset, left + fillW, rect.bottom - trackInset);
        canvas.drawRoundRect(rectF, minWidth, minWidth, fillPaint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return k4.d_2.z(11 * this.scale);
    }

    @Override
    public final int getIntrinsicWidth() {
        return k4.d_2.z(22 * this.scale);
    }

    @Override
    public final int getOpacity() {
        // -3 is the platform's translucent pixel format value.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.trackPaint.setAlpha(alpha);
        this.fillPaint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.trackPaint.setColorFilter(colorFilter);
        this.fillPaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
