/*
 * Builds updated Comment copies for a like toggle. Case 0 applies the like state f$0, and the
 * other case reverts that state.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class ToggleStateLambda extends J3.i_2 implements I3.l {
    public final int $r8$classId;
    public final boolean f$0;

    public ToggleStateLambda(int i, boolean z) {
        super(1);
        this.$r8$classId = i;
        this.f$0 = z;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Comment comment = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment, "it");
                // A like adds 1 and an unlike subtracts 1, with the count floored at 0, so
                // unliking a comment at 0 leaves it at 0.
                int i = this.f$0 ? 1 : -1;
                int i2 = comment.likeCount + i;
                return Comment.copy(comment, 0, null, i2 < 0 ? 0 : i2, this.f$0, 0, false, false, false, false, null, 260607);
            default:
                Comment comment2 = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment2, "it");
                // The revert happens only while liked still equals f$0; otherwise the comment is
                // returned untouched. For example, with f$0 true, a liked comment with 5 likes
                // becomes unliked with 4.
                if (comment2.liked == this.f$0) {
                    int i3 = this.f$0 ? -1 : 1;
                    int i4 = comment2.likeCount + i3;
                    comment2 = Comment.copy(comment2, 0, null, i4 < 0 ? 0 : i4, !this.f$0, 0, false, false, false, false, null, 260607);
                }
                return comment2;
        }
    }
}
