/*
 * Immutable value holding a comment post's message, the resulting Comment and a pending flag,
 * compared field by field.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;

public final class CommentPosted {

    public final String msg;

    public final Comment item;

    public final boolean pending;

    public CommentPosted(String msg, Comment item, boolean pending) {
        this.msg = msg;
        this.item = item;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentPosted)) {
            return false;
        }
        CommentPosted commentPosted = (CommentPosted) other;
        return Intrinsics.areEqual(this.msg, commentPosted.msg) && Intrinsics.areEqual(this.item, commentPosted.item) && this.pending == commentPosted.pending;
    }

    @Override
    public final int hashCode() {
        // Combines as (msg hash × 31 + item hash) × 31 + pending hash and calls msg and item
        // directly, so both must be non-null here, although equals accepts nulls.
        return Boolean.hashCode(this.pending) + ((this.item.hashCode() + (this.msg.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CommentPosted(msg=" + this.msg + ", item=" + this.item + ", pending=" + this.pending + ")";
    }
}
