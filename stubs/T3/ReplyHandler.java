// Stands for an R8-merged Function1 lambda group; tag 1 = CommentPanel: the input text of a comment
// target changed, keep it as that target's draft.
package T3;

import app.cinema.ui.CommentPanel;
import app.cinema.ui.CommentTarget;
import kotlin.Unit;

public final class ReplyHandler implements d_2 {
    public final Object owner;
    public final int tag;
    public final Object target;

    public ReplyHandler(Object owner, int tag, Object target) {
        this.owner = owner;
        this.tag = tag;
        this.target = target;
    }

    @Override
    public Object d(Object arg) {
        if (tag != 1) {
            throw new IllegalStateException("no lambda for tag " + tag);
        }
        ((CommentPanel) owner).drafts.put(((CommentTarget) target).toKey(), (String) arg);
        return Unit.INSTANCE;
    }
}
