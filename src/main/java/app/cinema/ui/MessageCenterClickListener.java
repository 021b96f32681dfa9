/*
 * Click handler for the message center, where kind selects the action: 0 closes the activity, and
 * any other value marks the current tab as read and refreshes. On the replies tab, it loads the
 * user's replies under CinemaUtils.replyLock and collects unread ids. If there are any, it stores
 * an all-read list in the reply cache fields and hands it to CacheStore, then cancels those reply
 * notifications and calls MessageStore.bumpUnreadCount. On any other tab, it rewrites the stored
 * messages as read under MessageStore.lock. Every non-zero click ends with refreshContent.
 */
package app.cinema.ui;

import android.view.View;

import cache.CacheListCallback;

import com.brasatia.cinema.MessageCenterActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCenterClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageCenterActivity activity;

    public MessageCenterClickListener(MessageCenterActivity messageCenterActivity, int i) {
        this.kind = i;
        this.activity = messageCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageCenterActivity messageCenterActivity = this.activity;
                int i = MessageCenterActivity.NONE;
                messageCenterActivity.finish();
                return;
            default:
                MessageCenterActivity messageCenterActivity2 = this.activity;
                markRead: {
                    // Only the exact tab string "replies" takes the reply branch; any other value
                    // is treated as the messages tab.
                    if (Intrinsics.areEqual(messageCenterActivity2.currentTab, "replies")) {
                        int uidOrZero = CinemaUtils.getUidOrZero();
                        // A uid of 0 or less skips all marking, but the content is still refreshed
                        // below.
                        if (uidOrZero > 0) {
                            ArrayList arrayList2;
                            Object obj = CinemaUtils.replyLock;
                            // Holding replyLock across load, filter and cache update keeps another
                            // reply update from landing between reading the list and replacing the
                            // cache.
                            synchronized (obj) {
                                Iterable loadReplies = CinemaUtils.loadReplies(uidOrZero);
                                ArrayList arrayList = new ArrayList();
                                Iterator it = loadReplies.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (!((ReplyNotice) next).read) {
                                        arrayList.add(next);
                                    }
                                }
                                // These ids of unread replies are kept past the lock for
                                // cancelling notifications.
                                arrayList2 = new ArrayList(x3.l.h0(arrayList));
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    arrayList2.add(Integer.valueOf(((ReplyNotice) it2.next()).id));
                                }
                                // 没有未读回复时不做任何修改
                                if (arrayList2.isEmpty()) {
                                    break markRead;
                                }
                                // markRead is applied to every reply, not only the unread ones, so
                                // the cached list keeps the same length and order as the loaded
                                // one.
                                ArrayList arrayList3 = new ArrayList(x3.l.h0(loadReplies));
                                Iterator it3 = loadReplies.iterator();
                                while (it3.hasNext()) {
                                    arrayList3.add(ReplyNotice.markRead((ReplyNotice) it3.next()));
                                }
                                // The key joins account key and uid; for example, account key "a"
                                // and uid 42 give "replies_a_42". The same string is stored in
                                // cachedRepliesKey and passed to CacheStore.
                                String str = "replies_" + AppSettings.getAccountKey() + "_" + uidOrZero;
                                CinemaUtils.cachedReplies = arrayList3;
                                CinemaUtils.cachedRepliesKey = str;
                                CacheStore.registerListener(str, new CacheListCallback(4, arrayList3));
                            }
                            // Notification cancelling and the unread-count update run after
                            // replyLock is released.
                            CinemaUtils.cancelReplyNotifications(arrayList2);
                            MessageStore.bumpUnreadCount();
                        }
                    } else {
                        Object obj2 = MessageStore.lock;
                        synchronized (obj2) {
                            List loadMessages = MessageStore.loadMessages();
                            if (!loadMessages.isEmpty()) {
                                Iterator it4 = loadMessages.iterator();
                                // 只要有一条未读，就把全部消息标记为已读
                                while (it4.hasNext()) {
                                    if (!((AppMessage) it4.next()).read) {
                                        // The whole list is rewritten and saved once, then the
                                        // scan stops, since the rewrite already covers every
                                        // message.
                                        ArrayList arrayList4 = new ArrayList(x3.l.h0(loadMessages));
                                        Iterator it5 = loadMessages.iterator();
                                        while (it5.hasNext()) {
                                            arrayList4.add(AppMessage.markRead((AppMessage) it5.next()));
                                        }
                                        MessageStore.saveMessages(arrayList4);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on every non-zero click, including when nothing was marked, so the
                // screen always reloads.
                messageCenterActivity2.refreshContent();
                return;
        }
    }
}
