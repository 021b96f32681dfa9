package app.cinema.ui;

import android.view.View;

import app.cache.MediaTransportAdapter;

/**
 * Clicks in the comment list that act on the panel. Kind 2 is the prompt under the empty list: it
 * opens the input for a new top-level comment.
 */
public final class CommentActionListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final int kind;

    public CommentActionListener(CommentListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MediaTransportAdapter callback = this.adapter.callback;
        // Only the panel's own list (type 6) holds a CommentPanel; the reply sheet shows no prompt.
        if (this.kind == 2 && callback.delegate instanceof CommentPanel) {
            ((CommentPanel) callback.delegate).postComment(new CommentTarget());
        }
    }
}
