/*
 * Value object naming a reply target by root id, reply id and nickname. It compares and hashes on
 * all three fields, and toKey derives a short key from the ids.
 */
package app.cinema.ui;

import androidx.annotation.NonNull;

import java.util.Objects;

/** 回复目标 */
public final class CommentTarget {
    public final int rootId;
    public final int replyId;
    public final String nick;
    public CommentTarget() { this(0, 0, ""); }
    public final String toKey() {
        // Any rootId of 0 or less gives "root" whatever replyId is. rootId 5 with replyId 9 gives
        // "r5:9".
        return (rootId <= 0) ? "root" :("r" + rootId +  ":" +  replyId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentTarget)) return false;
        CommentTarget other = (CommentTarget) o;
        return rootId == other.rootId && replyId == other.replyId && Objects.equals(nick, other.nick);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(rootId) * 31;
        result = (Integer.hashCode(replyId) + result) * 31;
        // nick must be non-null here, or hashCode throws.
        return nick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CommentTarget(rootId=" + rootId + ", replyId=" + replyId + ", nick=" + nick + ")";
    }

    public CommentTarget(int rootId, int replyId, @NonNull String nick) {
        this.rootId = rootId;
        this.replyId = replyId;
        this.nick = nick;
    }
}
