/*
 * Carries the result of one message fetch: newly added messages, an updated flag and reply
 * notices; the constructor rejects a null added or replies list before storing them.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBatch {
    public final List<AppMessage> added;
    public final boolean updated;
    public final List<ReplyNotice> replies;

    public MessageBatch(List<AppMessage> added, boolean updated, ArrayList<ReplyNotice> replies) {
        Intrinsics.checkNotNullParameter(added, "added");
        Intrinsics.checkNotNullParameter(replies, "replies");
        this.added = added;
        this.updated = updated;
        this.replies = replies;
    }
}
