/*
 * Immutable value for one reply notification: its ids, vodName, content, quote, ep, time, author
 * uid, nick, avatar and a read flag. equals compares all twelve fields, hashCode folds them in and
 * toString prints them, so notices with identical fields act as one in sets and maps. Because the
 * fields are final, markRead produces a read copy instead of changing the notice.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
public final class ReplyNotice {
    public final int id;
    public final int vodId;
    public final String vodName;
    public final int rootId;
    public final String content;
    public final String quote;
    public final String ep;
    public final long time;
    public final int uid;
    public final String nick;
    public final String avatar;
    public final boolean read;

    /**
     * vodName, content, quote and ep must be non-null, while nick and avatar may be null here.
     */
    public ReplyNotice(int id, int vodId, String vodName, int rootId, String content, String quote, String ep, long time, int uid, String nick, String avatar, boolean read) {
        Intrinsics.checkNotNullParameter(vodName, "vodName");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(ep, "ep");
        this.id = id;
        this.vodId = vodId;
        this.vodName = vodName;
        this.rootId = rootId;
        this.content = content;
        this.quote = quote;
        this.ep = ep;
        this.time = time;
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
        this.read = read;
    }

    /** Returns a copy of the notice marked as read. */
    public static ReplyNotice markRead(ReplyNotice replyNotice) {
        int id = replyNotice.id;
        int vodId = replyNotice.vodId;
        String vodName = replyNotice.vodName;
        int rootId = replyNotice.rootId;
        String content = replyNotice.content;
        String quote = replyNotice.quote;
        String ep = replyNotice.ep;
        long time = replyNotice.time;
        int uid = replyNotice.uid;
        String nick = replyNotice.nick;
        String avatar = replyNotice.avatar;
        // Unlike the constructor, this also requires nick and avatar to be non-null, so a notice
        // built with a null nick or avatar fails here; the original notice is left unchanged.
        replyNotice.getClass();
        Intrinsics.checkNotNullParameter(vodName, "vodName");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(ep, "ep");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        return new ReplyNotice(id, vodId, vodName, rootId, content, quote, ep, time, uid, nick, avatar, true);
    }

    /**
     * Strings are compared with Intrinsics.areEqual, which treats two nulls as equal, so a null
     * nick matches a null nick.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyNotice)) {
            return false;
        }
        ReplyNotice replyNotice = (ReplyNotice) obj;
        if (this.id != replyNotice.id) {
            return false;
        }
        if (this.vodId != replyNotice.vodId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vodName, replyNotice.vodName)) {
            return false;
        }
        if (this.rootId != replyNotice.rootId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, replyNotice.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, replyNotice.quote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ep, replyNotice.ep)) {
            return false;
        }
        if (this.time != replyNotice.time) {
            return false;
        }
        if (this.uid != replyNotice.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nick, replyNotice.nick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, replyNotice.avatar)) {
            return false;
        }
        return this.read == replyNotice.read;
    }

    /**
     * Every field that equals compares also feeds the hash.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        int vodHash = B.i_2.e(B.i_2.d(this.vodId, hashCode, 31), 31, this.vodName);
        int textHash = B.i_2.e(B.i_2.e(B.i_2.e(B.i_2.d(this.rootId, vodHash, 31), 31, this.content), 31, this.quote), 31, this.ep);
        // Long.hashCode mixes the high and low 32 bits of time; time 5 contributes 5.
        int timeHash = (Long.hashCode(this.time) + textHash) * 31;
        int userHash = B.i_2.e(B.i_2.e(B.i_2.d(this.uid, timeHash, 31), 31, this.nick), 31, this.avatar);
        // The read flag is added last with no further multiply: Boolean.hashCode gives 1231 for
        // true and 1237 for false, so markRead's copy of an unread notice hashes 6 lower.
        return Boolean.hashCode(this.read) + userHash;
    }

    /**
     * A null nick or avatar prints as "null"; the output begins "ReplyNotice(id=7, vodId=42,
     * vodName=".
     */
    public final String toString() {
        StringBuilder buffer = new StringBuilder("ReplyNotice(id=");
        buffer.append(this.id);
        buffer.append(", vodId=");
        buffer.append(this.vodId);
        buffer.append(", vodName=");
        buffer.append(this.vodName);
        buffer.append(", rootId=");
        buffer.append(this.rootId);
        buffer.append(", content=");
        buffer.append(this.content);
        buffer.append(", quote=");
        buffer.append(this.quote);
        buffer.append(", ep=");
        buffer.append(this.ep);
        buffer.append(", time=");
        buffer.append(this.time);
        buffer.append(", uid=");
        buffer.append(this.uid);
        buffer.append(", nick=");
        buffer.append(this.nick);
        buffer.append(", avatar=");
        buffer.append(this.avatar);
        buffer.append(", read=");
        buffer.append(this.read);
        buffer.append(")");
        return buffer.toString();
    }
}
