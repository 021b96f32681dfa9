/*
 * Immutable pair of a user id and a name that compares, hashes and prints by both fields, so
 * instances with the same uid and name act as equal keys.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class CommentReplyTo {
    public final String name;
    public final int uid;

    public CommentReplyTo(String str, int i) {
        this.uid = i;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentReplyTo)) {
            return false;
        }
        CommentReplyTo commentReplyTo = (CommentReplyTo) obj;
        // Intrinsics.areEqual also counts two null names as equal, but hashCode below needs a
        // non-null name or it throws.
        if (this.uid != commentReplyTo.uid || !Intrinsics.areEqual(this.name, commentReplyTo.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() + (Integer.hashCode(this.uid) * 31);
    }

    @Override
    public final String toString() {
        return "CommentReplyTo(uid=" + this.uid + ", nick=" + this.name + ")";
    }
}
