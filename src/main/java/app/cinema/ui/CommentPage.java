/*
 * Holds one parsed page of comments as an immutable value: the on, audit and maxLen settings, the
 * total count, the comments in list, and the paging pair hasMore and nextBefore. Equality, hashing
 * and the text form all cover the same seven fields, compared and folded in declaration order.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** 一页评论的解析结果：开关/审核/长度 + 列表 + 分页指针。 */
public final
class CommentPage {
    public final boolean on;
    public final boolean audit;
    public final int maxLen;
    public final int total;
    public final boolean hasMore;
    public final int nextBefore;
    public final List<Comment> list;

    public CommentPage(boolean on, boolean audit, int maxLen, int total,
                       boolean hasMore, int nextBefore, List<Comment> list) {
        this.on = on;
        this.audit = audit;
        this.maxLen = maxLen;
        this.total = total;
        this.hasMore = hasMore;
        this.nextBefore = nextBefore;
        this.list = list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentPage)) return false;
        CommentPage other = (CommentPage) o;
        if (this.on != other.on) return false;
        if (this.audit != other.audit) return false;
        if (this.maxLen != other.maxLen) return false;
        if (this.total != other.total) return false;
        if (this.hasMore != other.hasMore) return false;
        if (this.nextBefore != other.nextBefore) return false;
        // list is compared through Intrinsics.areEqual, so equal comments in the same order match,
        // and two null lists also count as equal here.
        if (!Intrinsics.areEqual(this.list, other.list)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from on times 31, and each later field is folded in with the constant 31
        // by helper calls, in the same order that equals compares them.
        int h = p0.p_2.a(Boolean.hashCode(this.on) * 31, 31, this.audit);
        h = B.i_2.d(this.maxLen, h, 31);
        h = p0.p_2.a(B.i_2.d(this.total, h, 31), 31, this.hasMore);
        h = B.i_2.d(this.nextBefore, h, 31);
        // list must be non-null at this point because list.hashCode() is called directly; it is
        // added last with no further multiply.
        h += this.list.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        String s = "CommentPage(on=" + this.on + ", audit=" + this.audit
                + ", maxLen=" + this.maxLen + ", total=" + this.total
                + ", hasMore=" + this.hasMore + ", nextBefore=" + this.nextBefore
                + ", list=" + this.list + ")";
        return s;
    }
}
