/*
 * A ReplacementSpan that draws its text bold in a fixed color on a rounded background pill, with
 * padding and corners sized as multiples of radius. getSize and draw measure with the same bold
 * copy of the paint, so the width reserved in the line matches the width drawn: 10×radius is added
 * to the text width, with 5×radius of it placed before the text.
 */
package app.cinema.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightSpan extends ReplacementSpan {

	/**
	 * Base unit for the pill: 5× horizontal padding on each side, 1× vertical padding and 3×
	 * corner radius.
	 */
	public final float radius;

	public final Paint bgPaint;

	public final RectF rect;

	public HighlightSpan(final float radius) {
		this.radius = radius;
		(this.bgPaint = new Paint(1)).setColor(452942169);
		this.rect = new RectF();
	}

	@Override
	public void draw(final Canvas canvas, final CharSequence charSequence, final int n, final int n2, final float n3, final int n4, final int bottom, final int n5, final Paint paint) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		Intrinsics.checkNotNullParameter(charSequence, "text");
		Intrinsics.checkNotNullParameter(paint, "paint");
		// The text is measured and drawn with a bold copy, so the caller's paint stays unchanged
		// for the rest of the line.
		final Paint paint2 = new Paint(paint);
		paint2.setTypeface(Typeface.DEFAULT_BOLD);
		paint2.setColor(-42663);
		final float n6 = n3;
		final float measureText = paint2.measureText(charSequence, n, n2);
		final Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
		final RectF rect = this.rect;
		final float n7 = n6;
		// By ReplacementSpan.draw's parameter order, the value named bottom is the baseline y, n4
		// is the line top and n5 the line bottom.
		final float n8 = bottom + fontMetrics.ascent;
		final float radius = this.radius;
		// Example: x 0, text width 40 and radius 2 give a pill from 0 to 60 across, reaching 2
		// beyond the font's ascent and descent.
		rect.set(n7, n8 - 1.0f * radius, measureText + n6 + 10.0f * radius, bottom + fontMetrics.descent + 1.0f * this.radius);
		final RectF rect2 = this.rect;
		// The pill is clamped to the line's top and bottom so it does not spill into neighbouring
		// lines.
		if (rect2.top < n4) {
			int top = n4;
			rect2.top = (float) top;
		}
		final RectF rect3 = this.rect;
		if (rect3.bottom > n5) {
			int bottom2 = n5;
			rect3.bottom = (float) bottom2;
		}
		final float n9 = 3.0f * this.radius;
		canvas.drawRoundRect(this.rect, n9, n9, this.bgPaint);
		canvas.drawText(charSequence, n, n2, n6 + 5.0f * this.radius, bottom, paint2);
	}

	@Override
	public int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetricsInt) {
		Intrinsics.checkNotNullParameter(paint, "paint");
		Intrinsics.checkNotNullParameter(charSequence, "text");
		final Paint paint2 = new Paint(paint);
		paint2.setTypeface(Typeface.DEFAULT_BOLD);
		paint2.setColor(-42663);
		// fm may be null when only the width is wanted; otherwise the bold metrics are copied in
		// so the line height fits the bold text.
		if (fontMetricsInt != null) {
			final Paint.FontMetricsInt fontMetricsInt2 = paint2.getFontMetricsInt();
			fontMetricsInt.ascent = fontMetricsInt2.ascent;
			fontMetricsInt.descent = fontMetricsInt2.descent;
			fontMetricsInt.top = fontMetricsInt2.top;
			fontMetricsInt.bottom = fontMetricsInt2.bottom;
		}
		// The cast truncates; e.g. a text width of 40.7 with radius 2 gives 60.
		return (int) (paint2.measureText(charSequence, n, n2) + 10.0f * this.radius);
	}
}
