/*
 * Binds a list row's three text views and wires its two action views so that a click sends the
 * adapter to a CommentSortClickListener, tagged 0 for the first action and 1 for the second.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;

import com.brasatia.cinema.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionViewHolder extends E1.s0_2 {

    public final TextView titleView;
    public final TextView firstButton;
    public final TextView secondButton;

    public ActionViewHolder(CommentListAdapter commentListAdapter, View view) {
        super(view);
        View findViewById = view.findViewById(R.id.chip);
        // Each lookup is null-checked before the cast, so a layout that lacks chip, actionOne or
        // actionTwo fails here at construction rather than later on a click.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.actionOne);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.firstButton = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.actionTwo);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.secondButton = (TextView) findViewById3;
        this.firstButton.setOnClickListener(new CommentSortClickListener(commentListAdapter, 0));
        this.secondButton.setOnClickListener(new CommentSortClickListener(commentListAdapter, 1));
    }
}
