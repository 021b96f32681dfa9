/*
 * Looks up the six views of a person header row once, when the holder is created, so binding only
 * has to set text, visibility and images. CastAdapter creates it for view type 0 from
 * item_detail_person and fills titleView, initialView, creditsView, noteView, posterView and
 * countView.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasatia.cinema.R;

public final class PersonViewHolder extends E1.s0_2 {
	public final TextView initialView;
	public final ImageView posterView;
	public final TextView titleView;
	public final TextView creditsView;
	public final TextView noteView;
	public final TextView countView;

	public PersonViewHolder(View view) {
		super(view);
		// Each lookup throws if its id is missing from the inflated layout, and each cast throws
		// if the view has another type, so a layout mismatch fails here and not at bind time.
		View findViewById = view.findViewById(R.id.personInitial);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
		this.initialView = (TextView) findViewById;
		View findViewById2 = view.findViewById(R.id.poster);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
		this.posterView = (ImageView) findViewById2;
		View findViewById3 = view.findViewById(R.id.title);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
		this.titleView = (TextView) findViewById3;
		View findViewById4 = view.findViewById(R.id.personRole);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
		this.creditsView = (TextView) findViewById4;
		View findViewById5 = view.findViewById(R.id.personDesc);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
		this.noteView = (TextView) findViewById5;
		View findViewById6 = view.findViewById(R.id.personCount);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
		this.countView = (TextView) findViewById6;
	}
}
