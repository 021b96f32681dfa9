/*
 * Holder for a comment-list header that looks up its title and subtitle TextViews once and wires
 * their clicks to the owning CommentListAdapter. The title listener also gets this holder, so it
 * can read the holder's mutable position at click time. position is not set in this class and
 * starts at 0.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends E1.s0_2 {
    public int position;
    public final CommentListAdapter adapter;
    public final TextView titleView;
    public final TextView subtitleView;

    public HeaderViewHolder(CommentListAdapter commentListAdapter, View view) {
        super(view);
        this.adapter = commentListAdapter;
        View titleFound = view.findViewById(com.brasatia.cinema.R.id.header_title);
        Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
        this.titleView = (TextView) titleFound;
        View subtitleFound = view.findViewById(com.brasatia.cinema.R.id.header_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleFound, "findViewById(...)");
        this.subtitleView = (TextView) subtitleFound;
        this.titleView.setOnClickListener(new ActionClickListener3(this, 4, commentListAdapter));
        this.subtitleView.setOnClickListener(new CommentActionListener(commentListAdapter, 2));
    }
}
