/*
 * Finds and keeps the poster, title, heroMeta, heroDesc, heroEmpty and heroProgress views of one
 * row, so binding code can set them without repeated lookups.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasatia.cinema.R;

public final class VideoViewHolder extends E1.s0_2 {
	public final ImageView coverView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView summaryView;
	/**
	 * Kept as a plain View, so any view type under heroEmpty is accepted.
	 */
	public final View emptyView;
	public final ProgressBar progressBar;

	public VideoViewHolder(View view) {
		super(view);
		// Each checked lookup throws when its id is absent from the inflated layout, and each cast
		// throws on a different view type, so a mismatched layout fails at construction.
		View findViewById = view.findViewById(R.id.poster);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		this.coverView = (ImageView) findViewById;
		View findViewById2 = view.findViewById(R.id.title);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
		this.titleView = (TextView) findViewById2;
		View findViewById3 = view.findViewById(R.id.heroMeta);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
		this.subtitleView = (TextView) findViewById3;
		View findViewById4 = view.findViewById(R.id.heroDesc);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
		this.summaryView = (TextView) findViewById4;
		View findViewById5 = view.findViewById(R.id.heroEmpty);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
		this.emptyView = findViewById5;
		View findViewById6 = view.findViewById(R.id.heroProgress);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
		this.progressBar = (ProgressBar) findViewById6;
	}
}
