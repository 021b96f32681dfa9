/*
 * Holds an AppMessage list and a ReplyNotice list side by side in final fields. The constructor
 * rejects a null for either list.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// 同时返回消息列表与回复列表
public final class MessageBundle {
    public final List<AppMessage> messages;
    public final List<ReplyNotice> replies;

    public MessageBundle(List<AppMessage> messages, List<ReplyNotice> replies) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(replies, "replies");
        this.messages = messages;
        this.replies = replies;
    }
}
