/*
 * Runnable that forwards to CommentPanel.maybeLoadMore, with kind choosing among several branches
 * that all end in that one call.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final CommentPanel target;

    public DispatchRunnable(CommentPanel panel, int kind) {
        this.kind = kind;
        target = panel;
    }

    @Override
    public final void run() {
        CommentPanel target = this.target;
        // Kinds 0 and 1 first check that target is non-null and throw if not; kind 2 and any other
        // value call maybeLoadMore without that check.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.maybeLoadMore();
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(target, "this$0");
                List list = CommentPanel.REPORT_REASONS;
                target.maybeLoadMore();
                break;
            }
            case 2: {
                List list = CommentPanel.REPORT_REASONS;
                target.maybeLoadMore();
                break;
            }
            default: {
                List list = CommentPanel.REPORT_REASONS;
                target.maybeLoadMore();
                break;
            }
        }
    }
}
