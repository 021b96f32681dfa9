/*
 * Turns a click into one of a comment panel's actions, picked by the kind code fixed at
 * construction. Codes 0 and 3 call the panel's onDismiss, codes 1, 2 and 4 post a comment to a new
 * CommentTarget, and every other code may reload the comments.
 */
package app.cinema.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentPanel owner;

    public ActionClickListener(CommentPanel commentPanel, int kind) {
        this.kind = kind;
        this.owner = commentPanel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onDismiss.b();
                break;
            case 1:
                this.owner.postComment(new CommentTarget());
                break;
            case 2:
                this.owner.postComment(new CommentTarget());
                break;
            case 3:
                this.owner.onDismiss.b();
                break;
            case 4:
                this.owner.postComment(new CommentTarget());
                break;
            default:
                CommentPanel commentPanel = this.owner;
                // The reload runs only in load state 3; in any other state the click does nothing.
                // The sort key then picks the loader: "hot" calls loadComments(false), any other
                // key calls loadHot().
                if (commentPanel.loadState == 3) {
                    if (Intrinsics.areEqual(commentPanel.sortKey, "hot")) {
                        commentPanel.loadComments(false);
                        break;
                    } else {
                        commentPanel.loadHot();
                        break;
                    }
                }
                break;
        }
    }
}
