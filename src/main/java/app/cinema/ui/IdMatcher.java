/*
 * Function over Comment whose behaviour is chosen by kind. Kinds 0 to 3 each return whether the
 * argument's commentId equals the target's, so different objects with the same id match. Any other
 * kind returns a copy of the argument that carries the target's content, like count, liked flag,
 * reply count, top, pending and deleted values.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class IdMatcher extends J3.i_2 implements I3.l {
    public final int kind;
    public final Comment target;

    public IdMatcher(Comment comment, int i) {
        super(1);
        this.kind = i;
        this.target = comment;
    }

    @Override
    public final Object d(Object obj) {
        // The boxed Boolean results from kinds 0 to 3 let callers use this as a predicate. The
        // default branch returns a Comment instead.
        switch (this.kind) {
            case 0:
                Comment comment = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment, "it");
                int i = this.target.commentId;
                return comment.commentId == i;
            case 1:
                Comment comment2 = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment2, "it");
                int i2 = this.target.commentId;
                return comment2.commentId == i2;
            case 2:
                Comment comment3 = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment3, "it");
                int i3 = this.target.commentId;
                return comment3.commentId == i3;
            case 3:
                Comment comment4 = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment4, "it");
                int i4 = this.target.commentId;
                return comment4.commentId == i4;
            default:
                Comment comment5 = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment5, "it");
                Comment comment6 = this.target;
                int likeCount = comment6.likeCount;
                boolean deleted = comment6.deleted;
                return Comment.copy(comment5, 0, comment6.content, likeCount, comment6.liked, comment6.replyCount, false, comment6.top, comment6.pending, deleted, null, 201151);
        }
    }
}
