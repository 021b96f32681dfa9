package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Neither list may be null. replies must be an ArrayList when constructed, though it is stored as
 * a List.
 */
public final class MessageBatch {
    public final List<AppMessage> added;
    public final boolean updated;
    public final List<ReplyNotice> replies;

    public MessageBatch(List<AppMessage> added, boolean updated, ArrayList<ReplyNotice> replies) {
        J3.h_2.e(added, "added");
        J3.h_2.e(replies, "replies");
        this.added = added;
        this.updated = updated;
        this.replies = replies;
    }
}
