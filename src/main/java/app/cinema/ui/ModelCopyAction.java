/*
 * One-argument function that returns a copy of a Comment, with value in the like-count slot and
 * flag in the slot that follows it.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class ModelCopyAction extends J3.i_2 implements I3.l {
    public final boolean flag;
    public final int value;

    public ModelCopyAction(int i, boolean z) {
        super(1);
        this.value = i;
        this.flag = z;
    }

    @Override
    public final Object d(Object obj) {
        Comment comment = (Comment) obj;
        Intrinsics.checkNotNullParameter(comment, "it");
        int i = this.value;
        // A negative value keeps the old count: with likeCount 7, value -1 gives 7 and value 8
        // gives 8.
        return Comment.copy(comment, 0, null, i < 0 ? comment.likeCount : i, this.flag, 0, false, false, false, false, null, 260607);
    }
}
