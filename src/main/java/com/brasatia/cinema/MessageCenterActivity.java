package com.brasatia.cinema;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.U_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.cinema.ui.ActionClickListener3;
import app.cinema.ui.AppMessage;
import app.cinema.ui.CinemaUtils;
import app.cinema.ui.MessageCenterCleanupTaskKt;
import app.cinema.ui.MessageCenterClickListener;
import app.cinema.ui.MessageCenterResumeTaskKt;
import app.cinema.ui.MessageStore;
import app.cinema.ui.ReplyNotice;

/**
 * Site messages and replies to the user's comments, on two tabs ("messages", "replies"). Started
 * with extras tab, open_id (a message to open), open_reply / reply_vod / reply_root (a reply to
 * open); the pending open runs once the message summary has been fetched (runCleanupTask).
 */
public final class MessageCenterActivity extends j.h_2 {
    public static final int NONE = 0;

    /** Time (elapsedRealtime) of the last row tap; taps within 600 ms of it are dropped. */
    public long lastRefreshTime;
    public String currentTab = "messages";
    public ScrollView scrollView;
    /** Set by runCleanupTask once the summary fetch has ended; pending opens wait for it. */
    public boolean allowAutoOpen;
    private LinearLayout list;
    private TextView tabMessages;
    private TextView tabReplies;
    private TextView readAll;
    private int pendingOpenId;
    private int pendingReplyId;
    private int pendingReplyVod;
    private int pendingReplyRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        scrollView = findViewById(R.id.messageCenterScroll);
        list = findViewById(R.id.messageCenterList);
        tabMessages = findViewById(R.id.messageCenterTabMessages);
        tabReplies = findViewById(R.id.messageCenterTabReplies);
        readAll = findViewById(R.id.messageCenterReadAll);
        findViewById(R.id.messageCenterBack).setOnClickListener(new MessageCenterClickListener(this, 0));
        readAll.setOnClickListener(new MessageCenterClickListener(this, 1));
        tabMessages.setOnClickListener(new ActionClickListener3(this, 16, "messages"));
        tabReplies.setOnClickListener(new ActionClickListener3(this, 16, "replies"));
        readExtras(getIntent());
        if (savedInstanceState != null) {
            pendingOpenId = 0;
            pendingReplyId = 0;
        }
        refreshContent();
        S3.y_2.n(U_2.f(this), null, 0,
                (Function2) (scope, cont) -> MessageCenterCleanupTaskKt.runCleanupTask(this, (Continuation) cont), 3);
        S3.y_2.n(U_2.f(this), null, 0,
                (Function2) (scope, cont) -> MessageCenterResumeTaskKt.runResumeTask(this, (Continuation) cont), 3);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readExtras(intent);
        refreshContent();
        handlePendingOpen();
    }

    private void readExtras(Intent intent) {
        String tab = intent.getStringExtra("tab");
        if ("replies".equals(tab) || "messages".equals(tab)) {
            currentTab = tab;
        }
        pendingOpenId = intent.getIntExtra("open_id", 0);
        pendingReplyId = intent.getIntExtra("open_reply", 0);
        pendingReplyVod = intent.getIntExtra("reply_vod", 0);
        pendingReplyRoot = intent.getIntExtra("reply_root", 0);
        if (pendingReplyId > 0) {
            currentTab = "replies";
        } else if (pendingOpenId > 0) {
            currentTab = "messages";
        }
    }

    public void selectTab(String tab) {
        currentTab = tab;
        scrollView.scrollTo(0, 0);
        refreshContent();
    }

    /** Opens a site message (its title or its link), marking it read. */
    public void handleItemClick(AppMessage message) {
        MessageStore.INSTANCE.onMessageClick(this, message);
        refreshContent();
    }

    /** Opens the message or reply the screen was started for, once the summary is in. */
    public void handlePendingOpen() {
        if (!allowAutoOpen || isFinishing() || isDestroyed()) {
            return;
        }
        if (pendingOpenId > 0) {
            int id = pendingOpenId;
            pendingOpenId = 0;
            for (AppMessage message : MessageStore.INSTANCE.getMessages()) {
                if (message.id == id) {
                    handleItemClick(message);
                    return;
                }
            }
        }
        if (pendingReplyId > 0) {
            int id = pendingReplyId;
            pendingReplyId = 0;
            ReplyNotice reply = null;
            for (ReplyNotice r : replies()) {
                if (r.id == id) {
                    reply = r;
                    break;
                }
            }
            if (reply != null) {
                CinemaUtils.openComment(this, reply);
                refreshContent();
            } else if (pendingReplyVod > 0) {
                // The reply is not stored here (another device or a cleared store): the title
                // still opens at the thread named by the notification.
                startActivity(new Intent(this, DetailActivity.class).putExtra("id", pendingReplyVod)
                        .putExtra("open_reply", id).putExtra("reply_vod", pendingReplyVod)
                        .putExtra("reply_root", pendingReplyRoot));
            }
        }
    }

    /** Rebuilds the tab bar and the list of the current tab. */
    public void refreshContent() {
        if (list == null) {
            return;
        }
        boolean replyTab = "replies".equals(currentTab);
        List<AppMessage> messages = MessageStore.INSTANCE.getMessages();
        List<ReplyNotice> replies = replies();
        int unreadMessages = 0;
        for (AppMessage m : messages) {
            if (!m.read) unreadMessages++;
        }
        int unreadReplies = 0;
        for (ReplyNotice r : replies) {
            if (!r.read) unreadReplies++;
        }
        styleTab(tabMessages, "通知", unreadMessages, !replyTab);
        styleTab(tabReplies, "回复我的", unreadReplies, replyTab);
        readAll.setEnabled((replyTab ? unreadReplies : unreadMessages) > 0);
        readAll.setAlpha(readAll.isEnabled() ? 1.0f : 0.4f);

        list.removeAllViews();
        if (replyTab) {
            if (!CinemaUtils.isLoggedIn()) {
                TextView login = emptyText("登录后查看别人给你的回复，点这里登录");
                login.setOnClickListener(new ActionClickListener3(login, 15, this));
                return;
            }
            if (replies.isEmpty()) {
                emptyText("还没有人回复你");
                return;
            }
            for (ReplyNotice r : replies) {
                String title = (TextUtils.isEmpty(r.nick) ? "有人" : r.nick) + " 回复了你";
                StringBuilder body = new StringBuilder(r.content);
                if (!TextUtils.isEmpty(r.quote)) {
                    body.append("\n「").append(r.quote).append("」");
                }
                String note = (r.vodName.length() > 0 ? "《" + r.vodName + "》 " : "") + CinemaUtils.formatTime(r.time);
                addItem(title, body.toString(), note, !r.read).setOnClickListener(new ActionClickListener3(this, 14, r));
            }
        } else {
            if (messages.isEmpty()) {
                emptyText("暂时没有通知");
                return;
            }
            for (AppMessage m : messages) {
                addItem(m.title, m.body, CinemaUtils.formatTime(m.time), !m.read)
                        .setOnClickListener(new ActionClickListener3(this, 13, m));
            }
        }
    }

    private List<ReplyNotice> replies() {
        int uid = CinemaUtils.getUidOrZero();
        if (uid <= 0) {
            return new ArrayList<>();
        }
        synchronized (CinemaUtils.replyLock) {
            return new ArrayList<>(CinemaUtils.loadReplies(uid));
        }
    }

    private void styleTab(TextView tab, String label, int unread, boolean selected) {
        tab.setText(unread > 0 ? label + " " + (unread > 99 ? "99+" : String.valueOf(unread)) : label);
        tab.setTextColor(selected ? -15658735 : -6710887);
        tab.getPaint().setFakeBoldText(selected);
        tab.invalidate();
    }

    private TextView emptyText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(14.0f);
        view.setTextColor(-6710887);
        int pad = dp(32);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(android.view.Gravity.CENTER);
        list.addView(view, new LinearLayout.LayoutParams(-1, -2));
        return view;
    }

    private View addItem(String title, String body, String note, boolean unread) {
        LinearLayout item = new LinearLayout(this);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(dp(16), dp(12), dp(16), dp(12));
        item.setBackgroundColor(-1);
        TextView titleView = new TextView(this);
        titleView.setText(unread ? "● " + title : title);
        titleView.setTextSize(15.0f);
        titleView.setTextColor(-15658735);
        titleView.getPaint().setFakeBoldText(unread);
        item.addView(titleView);
        if (!TextUtils.isEmpty(body)) {
            TextView bodyView = new TextView(this);
            bodyView.setText(body);
            bodyView.setTextSize(14.0f);
            bodyView.setTextColor(-10066330);
            bodyView.setMaxLines(4);
            bodyView.setEllipsize(TextUtils.TruncateAt.END);
            bodyView.setPadding(0, dp(4), 0, 0);
            item.addView(bodyView);
        }
        TextView noteView = new TextView(this);
        noteView.setText(note);
        noteView.setTextSize(12.0f);
        noteView.setTextColor(-6710887);
        noteView.setPadding(0, dp(4), 0, 0);
        item.addView(noteView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = dp(1);
        list.addView(item, params);
        return item;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
