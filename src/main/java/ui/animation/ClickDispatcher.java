package ui.animation;

import android.text.Editable;
import android.view.View;

import app.cinema.ui.CinemaUtils;
import app.cinema.ui.CommentInput;

/**
 * Click listeners grouped by kind. Kind 9 is the send button of a comment input: the cleaned text
 * goes to the input's publish callback once it passes the same checks as the counter.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 9) {
            return;
        }
        CommentInput input = (CommentInput) this.target;
        Editable edit = input.input.getText();
        String text = CinemaUtils.cleanText(edit != null ? edit.toString() : "");
        int length = text.codePointCount(0, text.length());
        // A tap while sending, or on text the counter rejects, does nothing.
        if (input.sending || CommentInput.countChars(text) < 2 || length > input.maxLength) {
            return;
        }
        input.onDismiss.i(text, input);
    }
}
