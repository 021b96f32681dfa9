/*
 * Holds the chip background and label views of one filter row, and on construction makes the whole
 * row clickable through an ActionClickListener3 of kind 3 bound to the adapter.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;

import com.brasatia.cinema.R;

public final class FilterViewHolder extends E1.s0_2 {
	public final View itemBackground;
	public final TextView labelView;
	/**
	 * Not set by the constructor, so it starts at 0.
	 */
	public int position;

	public FilterViewHolder(CommentListAdapter adapter0, View view) {
		super(view);
		View findViewById = view.findViewById(R.id.chipBg);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		this.itemBackground = findViewById;
		View findViewById2 = view.findViewById(R.id.chipLabel);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
		this.labelView = (TextView) findViewById2;
		view.setOnClickListener(new ActionClickListener3(this, 3, adapter0));
	}
}
