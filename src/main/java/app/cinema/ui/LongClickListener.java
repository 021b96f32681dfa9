/*
 * Long-press handler whose mode selects the host and item types. Mode 0 passes a comment row's
 * payload to its adapter callback's removeItem. Mode 1 plays haptic feedback and hands a history
 * item to the presenter's longClickHandler. The default mode passes the item to the adapter's
 * onItemLongClick. Every mode returns true, which consumes the press so no ordinary click follows.
 */
package app.cinema.ui;

import android.view.View;

import ui.animation.CommentPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener {
    public final int mode;

    public final Object host;
    public final Object item;

    public LongClickListener(Object obj, int i, Object obj2) {
        this.mode = i;
        this.host = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                LikeViewHolder likeViewHolder = (LikeViewHolder) this.host;
                Intrinsics.checkNotNullParameter(likeViewHolder, "this$0");
                CommentListAdapter commentListAdapter = (CommentListAdapter) this.item;
                Intrinsics.checkNotNullParameter(commentListAdapter, "this$1");
                // The holder's item or its payload may be null. In that case nothing is removed,
                // but the press is still consumed.
                ExpandableItem entry = likeViewHolder.item;
                if (entry != null) {
                    Comment payload = entry.payload;
                    if (payload != null) {
                        commentListAdapter.callback.removeItem(payload);
                    }
                }
                return true;
            case 1:
                CommentPresenter commentPresenter = (CommentPresenter) this.host;
                Intrinsics.checkNotNullParameter(commentPresenter, "this$0");
                HistoryItem historyItem = (HistoryItem) this.item;
                Intrinsics.checkNotNullParameter(historyItem, "$item");
                // Constant 0 is the platform's long-press haptic feedback.
                view.performHapticFeedback(0);
                ((I3.Function1) commentPresenter.longClickHandler).d(historyItem);
                return true;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.host;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                HistoryItem historyItem2 = (HistoryItem) this.item;
                Intrinsics.checkNotNullParameter(historyItem2, "$item");
                historyAdapter.onItemLongClick.invoke(historyItem2);
                return true;
        }
    }
}
