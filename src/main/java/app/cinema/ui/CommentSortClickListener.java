/*
 * Forwards a tap on a comment-list control to the adapter's callback, choosing the call by the
 * kind fixed at construction.
 */
package app.cinema.ui;

import android.view.View;

public final class CommentSortClickListener implements View.OnClickListener {
	public final int kind;
	public final CommentListAdapter owner;

	public CommentSortClickListener(CommentListAdapter owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// kind 0 sorts by "hot" and 1 by "new". Any other value opens the filter.
		switch (kind) {
			case 0:
				// Each branch checks owner first, so a null owner throws before any callback is
				// reached.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.callback.setSelectedId("hot");
				break;
			case 1:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.callback.setSelectedId("new");
				break;
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.callback.onStop();
				break;
		}
	}

}
