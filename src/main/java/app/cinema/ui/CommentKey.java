/*
 * Immutable key made of two integer ids and a text label. It has value equality over all three
 * fields, so two keys built from the same values compare equal and hash alike, and can be used in
 * maps and sets.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
/** 评论定位键。 */
public final class CommentKey {
    public final int sid;
    public final int nid;
    public final String label;

    public CommentKey(int sid, int nid, String label) {
        this.sid = sid;
        this.nid = nid;
        this.label = label;
    }

    @Override
    public final String toString() { return "CommentEp(sid=" + sid + ", nid=" + nid + ", label=" + label + ")"; }

    @Override
    public final int hashCode() { return label.hashCode() + B.i_2.d(nid, Integer.hashCode(sid) * 31, 31); }

    @Override
    public final boolean equals(Object other) {
        // Keys match only when sid, nid and label all agree. The label is compared with
        // Intrinsics.areEqual, which also treats two null labels as equal.
        return this == other || ((other instanceof CommentKey) && this.sid == ((CommentKey) other).sid
                && this.nid == ((CommentKey) other).nid && Intrinsics.areEqual(this.label, ((CommentKey) other).label));
    }
}
