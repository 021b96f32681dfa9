/*
 * Click handler for a ReplyPanel: kind 0 dismisses the panel's dialog, and any other kind starts a
 * reply to the panel's root comment.
 */
package app.cinema.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ReplyPanel owner;

    public ViewClickListener(ReplyPanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ReplyPanel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dialog.dismiss();
                break;
            }
            default: {
                ReplyPanel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The clicked view is ignored; the reply target is the owner's rootComment, read
                // at click time.
                owner.panel.replyTo(owner.rootComment);
                break;
            }
        }
    }
}
