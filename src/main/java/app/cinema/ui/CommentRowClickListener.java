/*
 * Turns a tap on a comment row into one call on the adapter's callback, chosen by the arg code
 * fixed at construction. Every branch reads the holder's bound item at click time. A recycled
 * holder therefore acts on whatever comment it shows at that moment, and a holder with no item
 * does nothing.
 */
package app.cinema.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one comment row. arg picks the action: 0 and 1 reply, 2 pulses the like icon,
 * 3 toggles expansion, and any other value opens the replies.
 */
public final class CommentRowClickListener implements View.OnClickListener {

    /**
     * Codes 0 and 1 share an identical branch. Only 0 to 3 have their own cases; every other value
     * takes the default.
     */
    public final int arg;
    public final LikeViewHolder holder;
    public final CommentListAdapter adapter;

    public CommentRowClickListener(LikeViewHolder itemView, CommentListAdapter commentListAdapter, int i) {
        this.arg = i;
        this.holder = itemView;
        this.adapter = commentListAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (arg) {
            case 0:
                LikeViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                CommentListAdapter presenter = adapter;
                Intrinsics.checkNotNullParameter(presenter, "this$1");
                ExpandableItem expandable = holder.item;
                Comment obj = expandable != null ? expandable.payload : null;
                // Rows whose comment is deleted or still pending are ignored, as are rows with no
                // bound item or payload.
                if (expandable != null && obj != null && !obj.deleted && !obj.pending) {
                    presenter.callback.removeFromCache(obj);
                }
                return;
            case 1:
                LikeViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                CommentListAdapter presenter2 = adapter;
                Intrinsics.checkNotNullParameter(presenter2, "this$1");
                ExpandableItem expandable2 = holder2.item;
                Comment obj2 = expandable2 != null ? expandable2.payload : null;
                if (expandable2 != null && obj2 != null && !obj2.deleted && !obj2.pending) {
                    presenter2.callback.removeFromCache(obj2);
                }
                return;
            case 2:
                LikeViewHolder holder3 = this.holder;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                CommentListAdapter presenter3 = adapter;
                Intrinsics.checkNotNullParameter(presenter3, "this$1");
                ExpandableItem expandable3 = holder3.item;
                Comment obj3 = expandable3 != null ? expandable3.payload : null;
                if (obj3 == null) return;
                // The icon pulses only when the callback reports it already contains this comment;
                // otherwise the tap has no visible effect.
                if (presenter3.callback.containsItem(obj3)) {
                    View likeImage = holder3.likeIcon;
                    Context context = likeImage.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // When the device setting turns animations off, no pulse is played.
                    if (CinemaUtils.isAnimationEnabled(context)) {
                        // Cancelling and resetting the scale first makes rapid repeated taps
                        // restart the pulse from 1.0 instead of growing from a mid-animation size.
                        likeImage.animate().cancel();
                        likeImage.setScaleX(1.0f);
                        likeImage.setScaleY(1.0f);
                        // Grows the icon to 1.3 times its size over 110 ms. What follows is left
                        // to the end action, which receives the icon.
                        likeImage.animate().scaleX(1.3f).scaleY(1.3f).setDuration(110L).withEndAction(new R.t_2(likeImage, 1)).start();
                    }
                }
                return;
            case 3:
                LikeViewHolder holder4 = this.holder;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                CommentListAdapter presenter4 = adapter;
                Intrinsics.checkNotNullParameter(presenter4, "this$1");
                ExpandableItem expandable4 = holder4.item;
                if (expandable4 != null) {
                    // Requests the opposite of the current state: a collapsed item (expanded
                    // false) asks for true. Only the item is null-checked, so a null payload is
                    // passed on as is.
                    boolean expand = !expandable4.expanded;
                    presenter4.callback.setItemSelected(expandable4.payload, expand);
                }
                return;
            default:
                LikeViewHolder holder5 = this.holder;
                Intrinsics.checkNotNullParameter(holder5, "this$0");
                CommentListAdapter presenter5 = adapter;
                Intrinsics.checkNotNullParameter(presenter5, "this$1");
                ExpandableItem expandable5 = holder5.item;
                Comment comment = expandable5 != null ? expandable5.payload : null;
                // Only a missing comment is skipped. A deleted root with replies still opens
                // its replies.
                if (comment != null) {
                    presenter5.callback.insertItem(comment);
                }
                return;
        }
    }
}
