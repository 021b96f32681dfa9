package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one page of replies under a root comment: the replies, whether more exist, the cursor for
 * the next request (nextAfter) and the total count. It is a value object, so two pages with equal
 * fields are equal and hash alike.
 */
public final class ReplyPage {
    public final boolean hasMore;
    public final List<Comment> list;
    public final int nextAfter;
    public final Comment root;
    public final int total;

    public ReplyPage(Comment root, List<Comment> list, boolean hasMore, int nextAfter, int total) {
        this.root = root;
        this.list = list;
        this.hasMore = hasMore;
        this.nextAfter = nextAfter;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyPage)) {
            return false;
        }
        ReplyPage replyPage = (ReplyPage) other;
        // All five fields take part, so pages with the same replies but a different cursor or
        // total are not equal.
        return Intrinsics.areEqual(this.root, replyPage.root) && Intrinsics.areEqual(this.list, replyPage.list) && this.hasMore == replyPage.hasMore && this.nextAfter == replyPage.nextAfter && this.total == replyPage.total;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded with multiplier 31 starting from root, then list,
        // hasMore and nextAfter, with total added last.
        return Integer.hashCode(this.total) + B.i_2.d(this.nextAfter, p0.p_2.a((this.list.hashCode() + (this.root.hashCode() * 31)) * 31, 31, this.hasMore), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReplyPage(root=");
        sb.append(this.root);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", nextAfter=");
        sb.append(this.nextAfter);
        sb.append(", total=");
        return p0.p_2.d(sb, this.total, ")");
    }
}
