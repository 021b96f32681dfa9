/*
 * Wraps another drawable and paints over it a progress bar along the bottom edge and an optional
 * text label in the top-right corner, both clipped to a rounded rectangle. onBoundsChange keeps
 * the inner drawable's bounds and the clip path in step with this drawable's bounds, and draw
 * clips to that path, so bounds must be set before drawing for the clip to fit. Alpha and the
 * color filter are passed only to the inner drawable, and every size is a multiple of scale.
 */
package app.cinema.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBadgeDrawable extends Drawable {

	public final Drawable inner;

	public final int progress;

	public final String label;

	/**
	 * Size multiplier: text 8×, bar height 3×, label height 12×, clip corners 8×, label corners
	 * 4×.
	 */
	public final float scale;

	public final Paint trackPaint;

	public final Paint progressPaint;

	public final Paint alertPaint;

	public final Paint textPaint;

	public final Path clipPath;

	public final RectF boundsF;

	public final RectF labelRect;

	public ProgressBadgeDrawable(final Drawable inner, final int progress, final String label, final float scale) {
		this.inner = inner;
		this.progress = progress;
		this.label = label;
		this.scale = scale;
		this.trackPaint = new Paint(1);
		this.progressPaint = new Paint(1);
		this.alertPaint = new Paint(1);
		final Paint textPaint = new Paint(1);
		textPaint.setColor(-1);
		textPaint.setTextSize(8.0f * scale);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setTextAlign(Paint.Align.CENTER);
		this.textPaint = textPaint;
		this.clipPath = new Path();
		this.boundsF = new RectF();
		this.labelRect = new RectF();
		this.trackPaint.setColor(436207616);
		this.progressPaint.setColor(-16725816);
		this.alertPaint.setColor(-42663);
	}

	@Override
	public void draw(final Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		this.inner.draw(canvas);
		final Rect bounds = this.getBounds();
		Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
		// With empty bounds the inner drawable has already drawn, but both overlays are skipped.
		if (bounds.isEmpty()) {
			return;
		}
		// save and restoreToCount confine the rounded clip to the overlays drawn here.
		final int save = canvas.save();
		canvas.clipPath(this.clipPath);
		// Zero or negative progress draws no bar. Otherwise the value is passed through d_2.k with
		// 0 and 100 before scaling the width, e.g. width 200 and progress 40 give a fill 80 wide
		// over the full-width track.
		if (this.progress > 0) {
			final float n = bounds.bottom - this.scale * 3.0f;
			canvas.drawRect(bounds.left, n, bounds.right, bounds.bottom, this.trackPaint);
			final float n2 = bounds.left;
			canvas.drawRect(n2, n, n2 + bounds.width() * (float) com.bumptech.glide.d_2.k(this.progress, 0, 100) / 100.0f, bounds.bottom, this.progressPaint);
		}
		final String label = this.label;
		if (label != null) {
			// The label box starts at the right edge minus the text width minus 6×scale, leaving
			// 3×scale on each side of the centered text; e.g. right 200, text 20 and scale 2 give
			// a left edge of 168.
			final float n3 = bounds.right - this.textPaint.measureText(this.label) - this.scale * 3.0f * 2;
			this.labelRect.set(n3, bounds.top, bounds.right, bounds.top + this.scale * 12.0f);
			final float scale = this.scale;
			canvas.drawRoundRect(this.labelRect, 4.0f * scale, scale * 4.0f, this.alertPaint);
			final Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
			// Subtracting half of ascent plus descent from the center puts the glyphs in the
			// vertical middle of the box.
			canvas.drawText(this.label, this.labelRect.centerX(), this.labelRect.centerY() - (fontMetrics.ascent + fontMetrics.descent) / 2.0f, this.textPaint);
		}
		canvas.restoreToCount(save);
	}

	@Override
	public int getOpacity() {
		return -3;
	}

	@Override
	public void onBoundsChange(final Rect rect) {
		Intrinsics.checkNotNullParameter(rect, "bounds");
		super.onBoundsChange(rect);
		this.inner.setBounds(rect);
		this.boundsF.set(rect);
		this.clipPath.reset();
		// The clip path is rebuilt from the new bounds each time they change.
		this.clipPath.addRoundRect(this.boundsF, 8.0f * this.scale, 8.0f * this.scale, Path.Direction.CW);
	}

	@Override
	public void setAlpha(final int alpha) {
		this.inner.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(final ColorFilter colorFilter) {
		this.inner.setColorFilter(colorFilter);
	}
}
