/*
 * Runs a comment section: a RecyclerView of root comments under a header with a short hot-comment
 * preview, an input bar with avatar and draft hint, an action sheet per comment, and a
 * bottom-sheet ReplyPanel for one thread. Loads run as lifecycle-scoped coroutine jobs started by
 * loadComments, loadMore and loadHot, and each full load first bumps requestId and hands it to its
 * loader. Local edits go through insertComment, onCommentChanged and likeComment (which uses
 * mapComment). They patch the shared comments, hotList and newList lists and any open ReplyPanel
 * in place, then call updateList, updateHeader and the refresher callback so every view is rebuilt
 * from that state. tabIndex picks what updateList renders (1 skeleton rows, 2 the list, 3 and 4
 * status views), and loadState drives the header (1 set while the hot load runs, 2 shows hotList,
 * 3 shows a clickable retry, 4 hides the section).
 */
package app.cinema.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.InsertAction;
import b4.CommentViews;

import I3.Function0;
import I3.Function1;
import app.cache.MediaTransportAdapter;
import T3.ReplyHandler;
import com.brasatia.cinema.R;
import w3.Pair;
import w3.Unit;
import x3.EmptyList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPanel {
    /**
     * Six fixed report-reason labels, kept in display order.
     */
    public static final List REPORT_REASONS = x3.k.d0(new String[]{"剧透", "人身攻击", "广告引流", "色情低俗", "违法违规", "其他"});
    /**
     * Job of the current full load; loadComments cancels it before starting the next one.
     */
    public S3.p0_2 loadJob;
    /**
     * Job of the current page load; loadComments also cancels it, so a page cannot land on top of
     * a fresh reload.
     */
    public S3.p0_2 moreLoadJob;
    /**
     * Job of the hot-comment load; loadHot does not start another one while this job's a() check
     * returns true.
     */
    public S3.p0_2 retryJob;
    /**
     * Header load state read by updateHeader: 2 means hotList is shown, 3 means failed with retry,
     * and 4 hides the section.
     */
    public int loadState;
    /**
     * Hot list the header last built rows for; an equal list skips rebuilding the preview views.
     */
    public List shownList;
    /**
     * Account uid that newList belongs to; insertComment clears newList when the current uid
     * differs.
     */
    public int cachedUid;
    public boolean pendingScroll;
    /**
     * Target saved when posting needed a login first, so the post can be resumed later.
     */
    public CommentTarget pendingTarget;
    /**
     * Input popup currently open; postComment opens no second one while its popup is showing.
     */
    public CommentInput replyDialog;
    /**
     * Open ReplyPanel, or null when none is open; edits to comments are mirrored into it.
     */
    public ReplyPanel menuSheet;
    /**
     * Copied from the page's audit flag and passed to every CommentInput.
     */
    public boolean replyAllowed;
    /**
     * Which body updateList renders: 0 renders nothing, 1 skeleton rows, 2 the loaded list, and 3
     * and 4 status views; 3 and 4 also hide the input bar.
     */
    public int tabIndex;
    /**
     * Cursor passed with the next page request in loadMore.
     */
    public int nextCursor;
    public boolean hasMore;
    /**
     * Paging state: 0 idle, 1 page request running, 2 shown by the footer as its third state.
     */
    public int pageCursor;
    public int pendingPage;
    /**
     * Incremented on every full load; page loads reuse the current value instead of incrementing
     * it.
     */
    public int requestId;
    public final j.h_2 activity;
    public final int source;
    public final RecyclerView commentList;
    public final View inputBar;
    public final ImageView avatar;
    public final TextView inputHint;
    public final CommentViews ui;
    /**
     * Supplies the CommentKey handed to each new CommentInput.
     */
    public final Function0 inputProvider;
    /**
     * Invoked when liking or posting needs a login.
     */
    public final Function0 loginRequired;
    /**
     * Invoked after every local edit so outside views can update too.
     */
    public final Function0 refresher;
    public final Function0 onDismiss;
    /**
     * Gates the input bar and the scroll to top after a new root comment; read on every call,
     * never cached.
     */
    public final Function0 enabledProvider;
    public final CommentListAdapter adapter;
    public boolean commentsEnabled;
    /**
     * Length limit passed to CommentInput; starts at 300 until applySettings copies the server's
     * maxLen.
     */
    public int pageSize;
    /**
     * Total comment count; -1 means unknown, which the header shows as empty text and
     * insertComment treats as 0.
     */
    public int commentCount;
    public String sortKey;
    /**
     * Root comments in display order; each one carries its own inline reply preview.
     */
    public final ArrayList comments;
    /**
     * Last loaded page number; loadMore requests pageIndex + 1.
     */
    public int pageIndex;
    /**
     * Ids of root comments drawn expanded; an id is removed again when its root leaves the list.
     */
    public final HashSet expandedIds;
    /**
     * Comments shown in the header preview; it is replaced, never edited in place, so the equals
     * check in updateHeader sees changes.
     */
    public List hotList;
    /**
     * Root comments this account posted recently, newest first, capped at 20; updateAvatar
     * searches it for the user's own name and avatar.
     */
    public final ArrayList newList;
    public int lastUid;
    /**
     * Ids whose like request is in flight; likeComment refuses an id already present.
     */
    public final HashSet likingIds;
    public final HashSet unusedIds;
    /**
     * Unsent drafts keyed by CommentTarget.toKey(); the "root" key feeds the input hint.
     */
    public final HashMap drafts;
    /**
     * Identity of the image last put into the avatar view, used to skip reloading the same one.
     */
    public String lastAvatarKey;
    public final LockableHolderHandler itemAnimator;
    /**
     * tabIndex and sortKey as of the last updateList; a change in either turns on the animator
     * lock for that update.
     */
    public int lastState;
    public String lastSortKey;

    /**
     * Wires the list with a vertical LinearLayoutManager, the adapter, the lockable animator and a
     * scroll listener, and attaches tagged click listeners to the hint, the avatar and the three
     * header views. It ends by rendering the header and the input bar once, so the panel shows its
     * default state before any load has run.
     */
    public CommentPanel(j.h_2 activity, int source, RecyclerView commentList, View inputBar, ImageView avatar, TextView inputHint, CommentViews ui, Callback inputProvider, Callback loginRequired, Callback refresher, Callback onDismiss, Callback enabledProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.source = source;
        this.commentList = commentList;
        this.inputBar = inputBar;
        this.avatar = avatar;
        this.inputHint = inputHint;
        this.ui = ui;
        this.inputProvider = inputProvider;
        this.loginRequired = loginRequired;
        this.refresher = refresher;
        this.onDismiss = onDismiss;
        this.enabledProvider = enabledProvider;
        this.adapter = new CommentListAdapter(false, new MediaTransportAdapter(6, this));
        this.commentsEnabled = true;
        this.pageSize = 300;
        this.commentCount = -1;
        this.sortKey = "hot";
        this.comments = new ArrayList();
        this.pageIndex = 1;
        this.expandedIds = new HashSet();
        this.hotList = EmptyList.INSTANCE;
        this.newList = new ArrayList();
        this.lastUid = -1;
        this.likingIds = new HashSet();
        this.unusedIds = new HashSet();
        this.drafts = new HashMap();
        this.lastAvatarKey = "";
        this.itemAnimator = new LockableHolderHandler();
        this.lastState = -1;
        this.lastSortKey = "";
        this.commentList.setLayoutManager(new LinearLayoutManager(this.commentList.getContext(), 1, false));
        this.commentList.setAdapter(this.adapter);
        this.commentList.setItemAnimator(this.itemAnimator);
        this.commentList.addOnScrollListener(new E1.t_2(2, this));
        this.inputHint.setOnClickListener(new ActionClickListener(this, 1));
        this.avatar.setOnClickListener(new ActionClickListener(this, 2));
        ActionClickListener action = new ActionClickListener(this, 3);
        ((View) this.ui.headerView).setOnClickListener(action);
        ActionClickListener action2 = new ActionClickListener(this, 4);
        ((TextView) this.ui.inputText).setOnClickListener(action2);
        ActionClickListener action3 = new ActionClickListener(this, 5);
        ((TextView) this.ui.retryText).setOnClickListener(action3);
        // Both render calls read the defaults set above: commentCount -1 gives empty count text,
        // and loadState 0 hides the retry text.
        updateHeader();
        updateAvatar();
    }

    /**
     * Copies server settings into the panel: on gates commenting, audit becomes replyAllowed,
     * maxLen becomes the input limit and total becomes the count. It renders nothing itself, so
     * callers must follow with updateHeader or updateList.
     */
    public static final void applySettings(CommentPanel panel, CommentPage commentData) {
        panel.commentsEnabled = commentData.on;
        panel.replyAllowed = commentData.audit;
        panel.pageSize = commentData.maxLen;
        panel.commentCount = commentData.total;
    }

    /**
     * Removes a comment that is gone from every place it appears: the open ReplyPanel, its
     * parent's preview and reply count, the root list, the hot list and the total count. Roots on
     * the "masked" tab are transformed with MASK instead of removed. Only a non-pending comment
     * lowers any counter, so dropping a comment that was never confirmed leaves the totals as they
     * were.
     */
    public static final void onCommentChanged(CommentPanel panel, Comment comment, String tab) {
        boolean counted = !comment.pending;
        x3.p_2.j0(panel.newList, new IdMatcher(comment, 0));
        boolean isRoot = comment.isRoot();
        HashSet expandedIds = panel.expandedIds;
        ArrayList comments = panel.comments;
        int commentId = comment.commentId;
        // Reply branch: it may live in the open thread panel and in its root's preview, and must
        // be cleared from both.
        if (!isRoot) {
            ReplyPanel replyPanel = panel.menuSheet;
            if (replyPanel != null) {
                ArrayList replies = replyPanel.replies;
                Comment found = null;
                for (Object item : replies) {
                    if (((Comment) item).commentId == commentId) {
                        found = (Comment) item;
                        break;
                    }
                }
                ArrayList pinned = replyPanel.pinnedReplies;
                if (found == null) {
                    for (Object item : pinned) {
                        if (((Comment) item).commentId == commentId) {
                            found = (Comment) item;
                            break;
                        }
                    }
                }
                // totalCount drops only for confirmed replies and never below 0; the panel is
                // redrawn even when only a pending reply was removed.
                if (found != null) {
                    replies.remove(found);
                    pinned.remove(found);
                    if (!found.pending && replyPanel.totalCount > 0) {
                        replyPanel.totalCount--;
                    }
                    replyPanel.refresh();
                }
            }
            int rootId = comment.rootId;
            int size = comments.size();
            // Every root with a matching id is rebuilt; reply count 3 becomes 2, and a count
            // already at 0 is held at 0 instead of going to -1.
            for (int i = 0; i < size; i++) {
                Comment parent = (Comment) comments.get(i);
                if (parent.commentId == rootId) {
                    int replyCount = parent.replyCount;
                    if (counted && --replyCount < 0) {
                        replyCount = 0;
                    }
                    ArrayList remaining = new ArrayList();
                    Iterator it = parent.preview.iterator();
                    while (it.hasNext()) {
                        Object reply = it.next();
                        if (((Comment) reply).commentId != commentId) {
                            remaining.add(reply);
                        }
                    }
                    comments.set(i, Comment.copy(parent, 0, null, 0, false, replyCount, false, false, false, false, remaining, 129023));
                }
            }
            Comment root = null;
            for (Object item : comments) {
                if (((Comment) item).commentId == rootId) {
                    root = (Comment) item;
                    break;
                }
            }
            // A deleted root with no replies left is dropped from the list.
            if (root != null && root.deleted && root.replyCount <= 0 && root.preview.isEmpty()) {
                comments.remove(root);
                int removedId = root.commentId;
                expandedIds.remove(removedId);
                ReplyPanel replyPanel2 = panel.menuSheet;
                // A thread panel showing the removed root would otherwise stay open over a comment
                // that no longer exists.
                if (replyPanel2 != null && replyPanel2.rootId == removedId) {
                    replyPanel2.dialog.dismiss();
                }
            }
        } else if (Intrinsics.areEqual(tab, "masked")) {
            panel.mapComment(commentId, CommentTransforms.MASK);
        } else {
            x3.p_2.j0(comments, new IdMatcher(comment, 1));
            expandedIds.remove(commentId);
            ReplyPanel replyPanel = panel.menuSheet;
            if (replyPanel != null && replyPanel.rootId == commentId) {
                replyPanel.dialog.dismiss();
            }
        }
        // The > 0 check keeps the total at zero or above and leaves an unknown -1 as it is.
        if (counted && panel.commentCount > 0) {
            panel.commentCount--;
        }
        if (comment.isRoot()) {
            // Under hot sort with the list loaded, the preview is recomputed from the list itself;
            // otherwise the removed id and any deleted entries are filtered out.
            if (Intrinsics.areEqual(panel.sortKey, "hot") && panel.tabIndex == 2) {
                panel.hotList = filterHot(comments);
            } else {
                ArrayList kept = new ArrayList();
                for (Object item : panel.hotList) {
                    Comment hot = (Comment) item;
                    if (hot.commentId != commentId && !hot.deleted) {
                        kept.add(item);
                    }
                }
                panel.hotList = kept;
                // With the header loaded, a preview left under two entries is refilled from the
                // server while more comments exist; for example 2 hot, 1 removed, total 5 calls
                // loadHot.
                if (panel.loadState == 2 && kept.size() < 2 && panel.commentCount > panel.hotList.size()) {
                    panel.loadHot();
                }
            }
        }
        panel.updateList();
        panel.updateHeader();
        panel.refresher.invoke();
    }

    /**
     * Adds a comment the user just posted, either as a reply under rootId or as a new root. sent
     * is passed into the copy and also suppresses every count increase, so a second call for the
     * same comment with sent true does not count it twice. The id checks below keep one entry per
     * comment id in each list.
     */
    public static final void insertComment(CommentPanel panel, CommentTarget target, Comment comment, boolean sent) {
        int rootId = target.rootId;
        ArrayList comments = panel.comments;
        Function0 refresher = panel.refresher;
        if (rootId > 0) {
            Comment pending = Comment.copy(comment, rootId, null, 0, false, 0, true, false, sent, false, null, 241661);
            // An unknown count of -1 is treated as 0, so the first post gives 1 rather than 0.
            if (!sent) {
                int count = panel.commentCount;
                panel.commentCount = (count < 0 ? 0 : count) + 1;
            }
            int pendingId = pending.commentId;
            int size = comments.size();
            for (int i = 0; i < size; i++) {
                Comment parent = (Comment) comments.get(i);
                if (parent.commentId == rootId) {
                    int replyCount = parent.replyCount;
                    // The parent's reply count grows only for an unsent insert, while the copy
                    // still replaces the parent so the preview stays current.
                    if (!sent) {
                        replyCount++;
                    }
                    List preview = parent.preview;
                    // Only up to two replies are shown inline under a root comment.
                    if (!sent && preview.size() < 2) {
                        boolean present = false;
                        for (Object item : preview) {
                            if (((Comment) item).commentId == pendingId) {
                                present = true;
                                break;
                            }
                        }
                        // An id check prevents a repeated insert from showing the same reply twice
                        // in the preview.
                        if (!present) {
                            preview = x3.j_2.x0(preview, pending);
                        }
                    }
                    comments.set(i, Comment.copy(parent, 0, null, 0, false, replyCount, false, false, false, false, preview, 129023));
                }
            }
            ReplyPanel replyPanel = panel.menuSheet;
            if (replyPanel != null && replyPanel.rootId == rootId) {
                ArrayList replies = replyPanel.replies;
                boolean present = false;
                for (Object item : replies) {
                    if (((Comment) item).commentId == pendingId) {
                        present = true;
                        break;
                    }
                }
                ArrayList pinned = replyPanel.pinnedReplies;
                if (!present) {
                    for (Object item : pinned) {
                        if (((Comment) item).commentId == pendingId) {
                            present = true;
                            break;
                        }
                    }
                }
                if (!present) {
                    // While the thread is still loading or has more pages, the new reply is pinned
                    // at the top, since appending to a partial list would put it in the wrong
                    // spot; a fully loaded thread gets it at the end.
                    boolean prepend = replyPanel.loadState != 1 || replyPanel.hasMore;
                    if (prepend) {
                        pinned.add(0, pending);
                    } else {
                        replies.add(pending);
                    }
                    if (!pending.pending) {
                        replyPanel.totalCount++;
                    }
                    replyPanel.refresh();
                    // Posted so the insert action runs after the refresh has reached the panel's
                    // RecyclerView.
                    replyPanel.recyclerView.post(new InsertAction(replyPanel, prepend, 1));
                }
            }
            panel.updateList();
            panel.updateHeader();
            refresher.invoke();
            return;
        }
        Comment pending2 = Comment.copy(comment, 0, null, 0, false, 0, true, false, sent, false, null, 241661);
        ArrayList recent = panel.newList;
        // Recent posts belong to one account; switching users empties them before this post is
        // added.
        if (panel.cachedUid != CinemaUtils.getUid()) {
            recent.clear();
            panel.cachedUid = CinemaUtils.getUid();
        }
        x3.p_2.j0(recent, new IdMatcher(pending2, 2));
        recent.add(0, pending2);
        // Trims the list until at most 20 entries remain.
        while (recent.size() > 20) {
            recent.remove(x3.k.c0(recent));
        }
        if (!sent) {
            int count = panel.commentCount;
            panel.commentCount = (count < 0 ? 0 : count) + 1;
        }
        // Tabs 0 and 3 reload from the server, tab 2 puts the comment at the top of the loaded
        // list, and tabs 1 and 4 change no list.
        switch (panel.tabIndex) {
            case 0:
                panel.loadComments(false);
                break;
            case 2:
                x3.p_2.j0(comments, new IdMatcher(pending2, 3));
                comments.add(0, pending2);
                break;
            case 3:
                panel.loadComments(false);
                break;
        }
        // Only an unsent comment with the header loaded refreshes the preview, built through
        // filterHot from a list that combines the new comment with hotList.
        if (!sent && panel.loadState == 2) {
            panel.hotList = filterHot(x3.j_2.w0(W1.C_2.M(pending2), panel.hotList));
        }
        panel.updateList();
        panel.updateHeader();
        refresher.invoke();
        // The scroll is skipped when enabledProvider reports false, leaving the user's position
        // alone.
        if (((Boolean) panel.enabledProvider.invoke()).booleanValue()) {
            panel.commentList.scrollToPosition(0);
        }
    }

    /**
     * Builds the header preview from a comment list by dropping deleted and pending comments and
     * those whose content fails the R3.s_2.P check. The remainder is passed through x3.j_2.A0 with
     * the argument 2. Returns a new list and leaves the source untouched.
     */
    public static List filterHot(List source) {
        ArrayList visible = new ArrayList();
        for (Object element : source) {
            Comment c = (Comment) element;
            if (!c.deleted && !c.pending && !R3.s_2.P(c.content)) {
                visible.add(element);
            }
        }
        return x3.j_2.A0(visible, 2);
    }

    /**
     * Opens the input popup for target after checks run in this order: activity alive, comments
     * open (tab 4 or disabled shows a toast), user logged in, and no popup already showing. A
     * logged-out user gets a toast and the login callback, and target is kept in pendingTarget.
     * Any draft stored under the target's key is preloaded, and replyDialog is kept only when the
     * popup actually showed.
     */
    public final void postComment(CommentTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        if (isFinishing()) {
            return;
        }
        if (this.tabIndex == 4 || !this.commentsEnabled) {
            CinemaUtils2.showToast(this.activity, "评论区已关闭");
        } else {
            if (!CinemaUtils.isLoggedIn()) {
                this.pendingTarget = target;
                CinemaUtils2.showToast(this.activity, "登录后才能发评论");
                this.loginRequired.invoke();
                return;
            }
            CommentInput dialog = this.replyDialog;
            if (dialog != null && dialog.popup.isPopupShowing()) {
                return;
            }
            
            String str = (String) this.drafts.get(target.toKey());
            if (str == null) {
                str = "";
            }
            String str2 = str;
            int i = this.pageSize;
            boolean z = this.replyAllowed;
            CommentKey holder = (CommentKey) this.inputProvider.invoke();
            ReplyHandler replyHandler = new ReplyHandler(this, 1, target);
            CommentPublisher publisher = new CommentPublisher(this, target);
            Q3.p_2 listener = new Q3.p_2(10, this);
            CommentInput input = new CommentInput(this.activity, target, str2, i, z, holder, replyHandler, publisher, listener);
            this.replyDialog = input;
            if (!input.popup.showPopup(input.input)) {
                this.replyDialog = null;
            }
        }
    }

    /**
     * True once the activity is finishing or destroyed; every UI entry point checks this first so
     * no view is touched after teardown.
     */
    public final boolean isFinishing() {
        Activity activity = (Activity) this.activity;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Starts a full reload: bumps requestId, cancels any running full or page load and resets
     * paging to idle. Unless preserveTab is set while the list is showing, it switches to skeleton
     * rows at once. Under hot sort the header shows loading unless hot comments are already shown,
     * while another sort still in hot-loading state starts loadHot separately. sortKey and the uid
     * are read now, so later changes do not reach this job.
     */
    public final void loadComments(boolean preserveTab) {
        if (isFinishing()) {
            return;
        }
        int requestId = this.requestId + 1;
        this.requestId = requestId;
        S3.i0_2 loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.c(null);
        }
        S3.i0_2 moreLoadJob = this.moreLoadJob;
        if (moreLoadJob != null) {
            moreLoadJob.c(null);
        }
        this.pageCursor = 0;
        // Keeping tab 2 lets a refresh swap data under the visible list instead of flashing the
        // skeleton.
        boolean keepTab = preserveTab && this.tabIndex == 2;
        String sortKey = this.sortKey;
        if (!keepTab) {
            this.tabIndex = 1;
            updateList();
        }
        boolean isHot = Intrinsics.areEqual(sortKey, "hot");
        if (isHot && this.loadState != 2) {
            this.loadState = 1;
            updateHeader();
        } else if (!isHot && this.loadState == 1) {
            loadHot();
        }
        // The uid comes from the account-keyed preference, which getCachedList also reads; a
        // missing entry gives 0.
        int uid = AppSettings.getPrefs().getInt("acct_uid_" + AppSettings.getAccountKey(), 0);
        this.loadJob = S3.y_2.n(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new EpisodeListLoader(this, sortKey, requestId, uid, isHot, keepTab, null), 3);
    }

    /**
     * Requests the next page only when the list is showing, more pages exist and no page request
     * runs; pageCursor 1 blocks a second call. The current requestId is captured without
     * incrementing, so a reload started later gets a newer value. Setting pageCursor and calling
     * updateList first puts the footer into state 0 before the request starts.
     */
    public final void loadMore() {
        if (isFinishing() || this.tabIndex != 2 || !this.hasMore || this.pageCursor == 1) {
            return;
        }
        int reqId = this.requestId;
        this.pageCursor = 1;
        updateList();
        String sortKey = this.sortKey;
        int page = this.pageIndex + 1;
        int cursor = this.nextCursor;
        this.moreLoadJob = S3.y_2.n(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> CommentPageLoaderKt.loadPage(this, sortKey, page, cursor, reqId, (kotlin.coroutines.Continuation) cont), 3);
    }

    /**
     * Reloads the header's hot preview unless a previous hot job is still active or the activity
     * is gone. loadState becomes 1 and the header is redrawn before the job starts.
     */
    public final void loadHot() {
        S3.i0_2 job = this.retryJob;
        if ((job == null || !job.a()) && !isFinishing()) {
            this.loadState = 1;
            updateHeader();
            this.retryJob = S3.y_2.n(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> RefreshPageTaskKt.refreshPageTask(this, (kotlin.coroutines.Continuation) cont), 3);
        }
    }

    /**
     * Replaces every copy of the comment with targetId by r's result: in the root list, inside any
     * root's preview, in hotList, in newList and in the open ReplyPanel as its root or in either
     * reply list. Roots whose preview holds the target are rebuilt with a mapped preview list. It
     * only edits state, so callers redraw afterwards, as likeComment does.
     */
    public final void mapComment(int targetId, Function1 r) {
        ArrayList list = this.comments;
        int position = 0;
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object o = list.get(i2);
            Intrinsics.checkNotNullExpressionValue(o, "get(...)");
            Comment comment = (Comment) o;
            if (comment.commentId == targetId) {
                list.set(i2, r.invoke(comment));
            } else {
                List preview = comment.preview;
                boolean hasTarget = false;
                if (!(preview instanceof Collection) || !preview.isEmpty()) {
                    Iterator it = preview.iterator();
                    while (it.hasNext()) {
                        if (((Comment) it.next()).commentId == targetId) {
                            hasTarget = true;
                            break;
                        }
                    }
                }
                if (hasTarget) {
                    ArrayList mapped = new ArrayList(x3.l.h0(preview));
                    for (Object obj : preview) {
                        Comment reply = (Comment) obj;
                        mapped.add(reply.commentId == targetId ? (Comment) r.invoke(reply) : reply);
                    }
                    list.set(i2, Comment.copy(comment, 0, null, 0, false, 0, false, false, false, false, mapped, 131071));
                }
            }
        }
        // hotList is always replaced by a new list, even with no match, which makes the equals
        // test in updateHeader compare the new content.
        Iterable iterable = this.hotList;
        ArrayList mappedHot = new ArrayList(x3.l.h0(iterable));
        for (Object obj2 : iterable) {
            Comment hot = (Comment) obj2;
            mappedHot.add(hot.commentId == targetId ? (Comment) r.invoke(hot) : hot);
        }
        this.hotList = mappedHot;
        ArrayList newlyReceived = this.newList;
        int size2 = newlyReceived.size();
        for (int i3 = 0; i3 < size2; i3++) {
            if (((Comment) newlyReceived.get(i3)).commentId == targetId) {
                Object o = newlyReceived.get(i3);
                Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                newlyReceived.set(i3, r.invoke(o));
            }
        }
        ReplyPanel replyPanel = this.menuSheet;
        if (replyPanel != null) {
            Comment root = replyPanel.rootComment;
            // The panel root is handled apart from its replies, since it lives in rootComment
            // rather than in a list.
            if (targetId != root.commentId) {
                ArrayList arrayList = replyPanel.replies;
                int i4 = -1;
                int i5 = 0;
                Iterator it3 = arrayList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        i5 = -1;
                        break;
                    } else if (((Comment) it3.next()).commentId == targetId) {
                        break;
                    } else {
                        i5++;
                    }
                }
                ArrayList arrayList2 = replyPanel.pinnedReplies;
                for (Object obj3 : arrayList2) {
                    if (((Comment) obj3).commentId == targetId) {
                        i4 = position;
                        break;
                    }
                    position++;
                }
                // Neither reply list holds the id, so the panel is left as it is and not
                // refreshed.
                if (i5 < 0 && i4 < 0) {
                    return;
                }
                if (i5 >= 0) {
                    Object o2 = arrayList.get(i5);
                    Intrinsics.checkNotNullExpressionValue(o2, "get(...)");
                    arrayList.set(i5, r.invoke(o2));
                }
                if (i4 >= 0) {
                    Object o3 = arrayList2.get(i4);
                    Intrinsics.checkNotNullExpressionValue(o3, "get(...)");
                    arrayList2.set(i4, r.invoke(o3));
                }
            } else {
                replyPanel.rootComment = (Comment) r.invoke(root);
            }
            replyPanel.refresh();
        }
    }

    /**
     * Scroll hook that fetches the next page near the end of the list. Unlike loadMore it also
     * needs paging idle and the list visible, so a page state of 2 is not retried by scrolling.
     * For example, with 30 adapter items a last visible position of 26 or more triggers loadMore.
     */
    public final void maybeLoadMore() {
        if (isFinishing() || this.tabIndex != 2 || !this.hasMore || this.pageCursor != 0 || this.commentList.getVisibility() != View.VISIBLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = this.commentList.getLayoutManager();
        LinearLayoutManager layoutManager2 = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (layoutManager2 == null) {
            return;
        }
        int lastVisible = layoutManager2.findLastVisibleItemPosition();
        // findLastVisibleItemPosition returns -1 when nothing is laid out, and that case is
        // skipped.
        if (lastVisible != -1 && lastVisible >= this.adapter.items.size() - 4) {
            loadMore();
        }
    }

    /**
     * Shows the action sheet for a comment with only the entries that apply: reply for live
     * confirmed comments, copy when there is content, report for others' live confirmed comments
     * and delete for the user's own live ones. With no entries nothing opens. Only one sheet
     * exists at a time: a showing sheet held in CinemaUtils.currentSheet blocks a new one.
     */
    public final void showMenu(Comment c) {
        Intrinsics.checkNotNullParameter(c, "c");
        if (isFinishing()) {
            return;
        }
        ArrayList item = new ArrayList();
        int index = 0;
        boolean pending = c.pending;
        boolean deleted = c.deleted;
        if (!deleted && !pending) {
            item.add(new RequestEntry("回复", false, new CommentAction(this, c, 1)));
        }
        String content = c.content;
        if (!deleted && !R3.s_2.P(content)) {
            item.add(new RequestEntry("复制", false, new CommentAction(this, c, 2)));
        }
        boolean mine = c.mine;
        if (!deleted && !mine && !pending) {
            item.add(new RequestEntry("举报", false, new CommentAction(this, c, 3)));
        }
        if (mine && !deleted) {
            item.add(new RequestEntry("删除", true, new CommentAction(this, c, 4)));
        }
        if (item.isEmpty()) {
            return;
        }
        // Deleted comments get an empty head, so the header line and its divider are skipped
        // below.
        String head = deleted ? "" : c.nickName + "：" + R3.s_2.R(content, '\n', ' ');
        j.h_2 activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Reference current = CinemaUtils.currentSheet;
            if (current != null) {
                SoftInputPopup shown = (SoftInputPopup) current.get();
                if (shown != null && shown.isPopupShowing()) {
                    return;
                }
            }
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(1);
            layout.setBackgroundResource(R.drawable.icon_009f);
            SoftInputPopup sheet = new SoftInputPopup(activity, layout);
            if (!R3.s_2.P(head)) {
                TextView headView = new TextView(activity);
                headView.setText(head);
                headView.setTextSize(13.0F);
                headView.setMaxLines(2);
                headView.setEllipsize(TextUtils.TruncateAt.END);
                headView.setGravity(Gravity.CENTER);
                headView.setTextColor(-6710887);
                headView.setPadding(CinemaUtils2.dpToPx(activity, 24), CinemaUtils2.dpToPx(activity, 16), CinemaUtils2.dpToPx(activity, 24), CinemaUtils2.dpToPx(activity, 14));
                layout.addView(headView);
                View divider = new View(activity);
                divider.setBackgroundColor(-1118482);
                divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                layout.addView(divider);
            }
            for (Object o : item) {
                int next = index + 1;
                if (index < 0) {
                    x3.k.g0();
                    throw null;
                }
                RequestEntry entry = (RequestEntry) o;
                // Dividers go between entries only, none above the first.
                if (index > 0) {
                    View divider = new View(activity);
                    divider.setBackgroundColor(-1118482);
                    divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                    layout.addView(divider);
                }
                // The sheet is dismissed before the entry's listener runs, so an action that opens
                // another popup does not find this sheet still showing.
                layout.addView(CinemaUtils.createMenuRow(activity, entry.key, entry.enabled ? -45730 : -15658735, v -> { sheet.dismissPopup(); entry.listener.b(); }));
                index = next;
            }
            View gap = new View(activity);
            gap.setBackgroundColor(-657929);
            layout.addView(gap, new LinearLayout.LayoutParams(-1, CinemaUtils2.dpToPx(activity, 8)));
            layout.addView(CinemaUtils.createMenuRow(activity, "取消", -10066330, new SheetAction(sheet, 0)));
            sheet.onDismissed = new SheetAction(sheet, 1);
            // A weak reference lets the sheet be collected after it closes; it is cleared when
            // showPopup reports failure.
            CinemaUtils.currentSheet = new WeakReference<>(sheet);
            if (!sheet.showPopup(null)) {
                CinemaUtils.currentSheet = null;
            }
        }
    }

    /**
     * Returns newList, emptied first if it is not empty and was filled for a uid other than the
     * one stored for the current account. cachedUid is not updated here.
     */
    public final ArrayList getCachedList() {
        if (!this.newList.isEmpty() && this.cachedUid != AppSettings.getPrefs().getInt("acct_uid_" + AppSettings.getAccountKey(), 0)) {
            this.newList.clear();
        }
        return this.newList;
    }

    /**
     * Opens the thread panel for a root comment; replies and pending comments are ignored, and an
     * already showing panel blocks a second one. The sheet is sized to 78% of screen height (2000
     * px gives 1560) and opens expanded with collapsing skipped. Replies load only after show()
     * succeeds; if the activity is gone or show fails, menuSheet is reset to null.
     */
    public final void showReplies(Comment c, int dataVersion) {
        Intrinsics.checkNotNullParameter(c, "c");
        if (isFinishing() || !c.isRoot()) {
            return;
        }
        ReplyPanel current = this.menuSheet;
        if (current != null && current.dialog.isShowing()) {
            return;
        }
        j.h_2 activity = this.activity;
        ReplyPanel panel = new ReplyPanel(activity, this, c);
        panel.dataVersion = dataVersion;
        this.menuSheet = panel;
        if (!panel.isActivityGone()) {
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.78f);
            LinearLayoutManager manager = new LinearLayoutManager(activity, 1, false);
            RecyclerView recyclerView = panel.recyclerView;
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(panel.adapter);
            recyclerView.setItemAnimator(panel.layoutState);
            recyclerView.addOnScrollListener(new E1.t_2(1, panel));
            View rootView = panel.rootView;
            rootView.findViewById(R.id.id_02b8).setOnClickListener(new ViewClickListener(panel, 0));
            ViewClickListener action = new ViewClickListener(panel, 1);
            panel.hintText.setOnClickListener(action);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, height);
            SafeBottomSheetDialog dialog = panel.dialog;
            dialog.setContentView(rootView, params);
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.getBehavior().setPeekHeight(height);
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height.
            dialog.getBehavior().setState(3);
            dialog.setOnShowListener(new SheetShowListener(rootView, 0));
            dialog.setOnDismissListener(new DismissHandler(0, panel));
            panel.refresh();
            Object result;
            // show() is wrapped because the window may already be gone; a result that is a w3.c_2
            // stands for a thrown error.
            try {
                dialog.show();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = f2.f_2.j(th);
            }
            if (!(result instanceof w3.c_2)) {
                panel.loadReplies(true);
                return;
            }
        }
        this.menuSheet = null;
    }

    /**
     * Shows or hides the input bar and fills its avatar. The bar shows only when enabledProvider
     * allows it, comments are on, and tabIndex is neither 3 nor 4. Logged-out users get a bundled
     * avatar picked by a stored index; logged-in users get the name and avatar of their own newest
     * live comment, or a name from preferences. The hint text is refreshed only when the bar is
     * visible.
     */
    public final void updateAvatar() {
        if (isFinishing()) {
            return;
        }
        boolean active = ((Boolean) this.enabledProvider.invoke()).booleanValue();
        boolean enabled = active && this.commentsEnabled && this.tabIndex != 4 && this.tabIndex != 3;
        this.inputBar.setVisibility(enabled ? 0 : 8);
        if (!enabled) {
            return;
        }
        int uid = CinemaUtils.getUid();
        if (!CinemaUtils.isLoggedIn() || uid <= 0) {
            int idx = AppSettings.getPrefs().getInt("avatar_idx2", 0);
            // A stored index outside 0..7 falls back to 0 and is written back; for example 9
            // becomes 0.
            int idx2 = idx >= 0 && idx < 8 ? idx : 0;
            if (idx != idx2) {
                AppSettings.setAvatarIndex(0);
            }
            int res = CinemaUtils.avatarBackgroundIds[idx2];
            String key = "res:" + res;
            if (!Intrinsics.areEqual(key, this.lastAvatarKey)) {
                this.lastAvatarKey = key;
                com.bumptech.glide.o_2 requestManager = CinemaUtils.getViewRequestManager(this.avatar);
                if (requestManager != null) {
                    // Clearing the Glide request first keeps a pending network load from
                    // overwriting the bundled image.
                    requestManager.clear(new com.bumptech.glide.m_2(this.avatar));
                }
                this.avatar.setImageResource(res);
            }
        } else {
            // Look for the user's own, not deleted comment among recent posts and loaded comments.
            ArrayList cached = getCachedList();
            Q3.n_2 cachedSource = new Q3.n_2(3, cached);
            Q3.j_2[] sources = {cachedSource, new Q3.n_2(3, this.comments)};
            Q3.n_2 combined = new Q3.n_2(2, sources);
            Q3.h_2 flattened = new Q3.h_2(combined, Q3.o_2.s);
            Q3.g_2 sourceIterator = new Q3.g_2(flattened);
            Object foundItem;
            Comment candidate;
            do {
                if (!sourceIterator.a()) {
                    foundItem = null;
                    break;
                }
                foundItem = sourceIterator.next();
                candidate = (Comment) foundItem;
            } while (!candidate.mine || candidate.userId != uid || candidate.deleted);
            Comment mine = (Comment) foundItem;
            Pair pair;
            if (mine != null) {
                pair = new Pair(mine.nickName, mine.avatarUrl);
            } else {
                String stored = AppSettings.getPrefs().getString(CinemaUtils.prefKey("nick"), "");
                String trimmed = R3.k.t0(stored == null ? "" : stored).toString();
                // A stored nick is used unless empty or equal to the placeholder; otherwise a
                // generated name ends in the uid's last four digits padded with zeros, so uid
                // 123456 gives 3456 and uid 7 gives 0007.
                String name = trimmed.length() > 0 && !trimmed.equalsIgnoreCase(CinemaUtils.getPlaceholderNick()) ? R3.k.s0(trimmed, 20)
                        : "星海用户".concat(String.format(Locale.ROOT, "%04d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(uid % 10000)}, 1)));
                pair = new Pair(name, "");
            }
            String nick = (String) pair.first;
            String url = (String) pair.second;
            // The key joins uid, name and URL, so the avatar reloads only when one of them
            // changes.
            String key2 = uid + "|" + nick + "|" + url;
            if (!Intrinsics.areEqual(key2, this.lastAvatarKey)) {
                this.lastAvatarKey = key2;
                CinemaUtils.loadAvatar(this.avatar, uid, nick, url);
            }
        }
        updateInputHint();
    }

    /**
     * Writes the same hint text and color to both hint views: the root draft with a colored label
     * when one exists, otherwise the default prompt. Only the "root" draft is read, so drafts for
     * replies never show here.
     */
    public final void updateInputHint() {
        if (isFinishing()) {
            return;
        }
        String str = (String) this.drafts.get("root");
        if (str == null) {
            str = "";
        }
        CharSequence span;
        if (!R3.s_2.P(str)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("[草稿] ");
            span = spannableStringBuilder;
            // The span stops one short of the prefix length so the trailing space is not colored;
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so appended text does not take on the color.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-45730), 0, spannableStringBuilder.length() - 1, 33);
            spannableStringBuilder.append(R3.s_2.R(str, '\n', ' '));
        } else {
            span = "发一条友善的评论…";
        }
        int textColor = !R3.s_2.P(str) ? -10066330 : -6710887;
        ((TextView) this.ui.inputText).setText(span);
        ((TextView) this.ui.inputText).setTextColor(textColor);
        this.inputHint.setText(span);
        this.inputHint.setTextColor(textColor);
    }

    /**
     * Rebuilds every adapter row from tabIndex, sortKey, commentCount, comments, expandedIds and
     * the paging fields, then submits them at once. Tab 1 gives a header with three skeleton rows,
     * tab 2 a header with either an empty state or one row per root plus a footer, and tabs 3 and
     * 4 a single status view. Any other tab submits an empty list. It finishes with updateAvatar,
     * since the tab also decides whether the input bar shows.
     */
    public final void updateList() {
        if (isFinishing()) {
            return;
        }
        ArrayList section = new ArrayList();
        switch (this.tabIndex) {
            case 1:
                int i = this.commentCount;
                String sortKey = this.sortKey;
                section.add(new Header(sortKey, i));
                for (int i2 = 0; i2 < 3; i2++) {
                    section.add(new SkeletonSection(i2));
                }
                break;
            case 2:
                int i3 = this.commentCount;
                String sortKey2 = this.sortKey;
                section.add(new Header(sortKey2, i3));
                if (this.comments.isEmpty()) {
                    section.add(new ViewState(0));
                } else {
                    Iterator it = this.comments.iterator();
                    while (it.hasNext()) {
                        Comment comment = (Comment) it.next();
                        section.add(new ExpandableItem(comment, this.expandedIds.contains(comment.commentId), false));
                    }
                    int i4 = this.pageCursor;
                    // Footer state: paging 2 gives 2, more pages or a running page request give 0,
                    // otherwise 1; for example idle with hasMore false gives 1.
                    int state = i4 == 2 ? 2 : (this.hasMore || i4 == 1) ? 0 : 1;
                    section.add(new Footer(state));
                }
                break;
            case 3:
                section.add(new ViewState(1));
                break;
            case 4:
                section.add(new ViewState(2));
                break;
        }
        boolean animate = true;
        // Same tab and sort means an in-place data update, which leaves the lock off unless an
        // earlier one is still pending.
        if (this.tabIndex == this.lastState && Intrinsics.areEqual(this.sortKey, this.lastSortKey)) {
            animate = false;
        }
        LockableHolderHandler animator = this.itemAnimator;
        // The lock stays set while an earlier change still waits for layout.
        animator.locked = animate || (animator.locked && this.commentList.isLayoutRequested());
        if (animate) {
            RecyclerView.ItemAnimator itemAnimator = this.commentList.getItemAnimator();
            if (itemAnimator != null) {
                // Running animations are ended when the tab or sort changes, so old rows do not
                // keep animating into the new content.
                itemAnimator.endAnimations();
            }
        }
        this.lastState = this.tabIndex;
        this.lastSortKey = this.sortKey;
        this.adapter.submitItems(section);
        updateAvatar();
    }

    /**
     * Redraws the section above the list: visibility, count text, hot-comment preview rows, retry
     * or empty message, and the input hint. The section is hidden when loadState is 4 or comments
     * are off. Preview rows are rebuilt only when the list to show differs from shownList, and any
     * loadState other than 2 shows none.
     */
    public final void updateHeader() {
        if (isFinishing()) {
            return;
        }
        if (this.loadState == 4 || !this.commentsEnabled) {
            ((View) this.ui.sectionView).setVisibility(View.GONE);
            return;
        }
        ((View) this.ui.sectionView).setVisibility(View.VISIBLE);
        int count = this.commentCount;
        // A count of zero or below, including the unknown -1, shows empty text rather than 0.
        String text = count > 0 ? CinemaUtils.formatCount(count) : "";
        ((TextView) this.ui.countText).setText(text);
        List list = this.loadState == 2 ? this.hotList : EmptyList.INSTANCE;
        boolean same = Intrinsics.areEqual(list, this.shownList);
        Context context = this.activity;
        if (!same) {
            this.shownList = list;
            ViewGroup tabLayout = (LinearLayout) this.ui.tabLayout;
            tabLayout.removeAllViews();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Comment tab = (Comment) it.next();
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(0);
                linearLayout.setPadding(CinemaUtils2.dpToPx(context, 16), CinemaUtils2.dpToPx(context, 8), CinemaUtils2.dpToPx(context, 16), CinemaUtils2.dpToPx(context, 6));
                TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                linearLayout.setBackgroundResource(outValue.resourceId);
                // Every preview row gets the same tag-0 listener, so a tap does not tell the rows
                // apart.
                linearLayout.setOnClickListener(new ActionClickListener(this, 0));
                ImageView imageView = new ImageView(context);
                imageView.setContentDescription(null);
                linearLayout.addView(imageView, new LinearLayout.LayoutParams(CinemaUtils2.dpToPx(context, 24), CinemaUtils2.dpToPx(context, 24)));
                CinemaUtils.loadAvatar(imageView, tab.userId, tab.nickName, tab.avatarUrl);
                LinearLayout textLayout = new LinearLayout(context);
                textLayout.setOrientation(1);
                TextView txtUser = new TextView(context);
                txtUser.setText(tab.nickName);
                txtUser.setTextSize(12.0f);
                txtUser.setIncludeFontPadding(false);
                txtUser.setMaxLines(1);
                txtUser.setEllipsize(TextUtils.TruncateAt.END);
                txtUser.setTextColor(tab.vip ? -2513590 : -6710887);
                txtUser.setPadding(0, CinemaUtils2.dpToPx(context, 1), 0, 0);
                textLayout.addView(txtUser);
                TextView txtContent = new TextView(context);
                txtContent.setText(R3.s_2.R(tab.content, '\n', ' '));
                txtContent.setTextSize(14.0f);
                txtContent.setMaxLines(2);
                txtContent.setEllipsize(TextUtils.TruncateAt.END);
                txtContent.setTextColor(-15658735);
                txtContent.setLineSpacing(CinemaUtils2.dpToPx(context, 2), 1.0f);
                LinearLayout.LayoutParams txtContentParams = new LinearLayout.LayoutParams(-1, -2);
                txtContentParams.topMargin = CinemaUtils2.dpToPx(context, 4);
                textLayout.addView(txtContent, txtContentParams);
                LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(0, -2, 1.0f);
                textLp.setMarginStart(CinemaUtils2.dpToPx(context, 10));
                linearLayout.addView(textLayout, textLp);
                tabLayout.addView(linearLayout);
            }
        }
        TextView retryText = (TextView) this.ui.retryText;
        // With the header loaded but no hot comments, a plain message shows that cannot be
        // clicked; a failure shows a clickable retry, and other states hide it.
        switch (this.loadState) {
            case 2:
                if (this.hotList.isEmpty()) {
                    retryText.setVisibility(View.VISIBLE);
                    retryText.setText("还没有人评论，快来抢沙发吧");
                    retryText.setClickable(false);
                    break;
                } else {
                    retryText.setVisibility(View.GONE);
                    break;
                }
            case 3:
                retryText.setVisibility(View.VISIBLE);
                retryText.setText("评论加载失败，点击重试");
                retryText.setClickable(true);
                break;
            default:
                retryText.setVisibility(View.GONE);
                break;
        }
        // On failure the input text is hidden and the retry text gets extra bottom padding, 16 dp
        // instead of 4.
        boolean failed = this.loadState == 3;
        int inputVisibility = failed ? 8 : 0;
        ((TextView) this.ui.inputText).setVisibility(inputVisibility);
        retryText.setPadding(retryText.getPaddingLeft(), retryText.getPaddingTop(), retryText.getPaddingRight(), CinemaUtils2.dpToPx(context, failed ? 16 : 4));
        updateInputHint();
    }

    /**
     * Turns a reply action into a post target; deleted or pending comments are ignored. A root
     * comment becomes the root with no reply id, while a reply keeps its thread root and names
     * itself as the reply id. For example, reply 42 under root 7 gives CommentTarget(7, 42, nick).
     */
    public final void replyTo(Comment c) {
        Intrinsics.checkNotNullParameter(c, "c");
        if (c.deleted || c.pending) {
            return;
        }
        CommentTarget target = c.isRoot() ? new CommentTarget(c.commentId, 0, c.nickName) : new CommentTarget(c.rootId, c.commentId, c.nickName);
        postComment(target);
    }

    /**
     * Flips the like state at once, before the request, then starts LoginCheckJob in the lifecycle
     * scope with the new state. It refuses deleted, pending or in-flight comments and logged-out
     * users; the login case gets a toast and the login callback. Returns the new liked state, and
     * false both when refused and when the comment is unliked.
     */
    public final boolean likeComment(Comment c) {
        Intrinsics.checkNotNullParameter(c, "c");
        if (c.deleted || c.pending || isFinishing()) {
            return false;
        }
        if (!CinemaUtils.isLoggedIn()) {
            CinemaUtils2.showToast(this.activity, "登录后才能点赞");
            this.loginRequired.invoke();
            return false;
        }
        // add returns false when the id is already present, so a second tap during a running
        // request does nothing.
        if (!this.likingIds.add(c.commentId)) {
            return false;
        }
        boolean target = !c.liked;
        // mapComment updates every copy of the comment, so the list, the header preview and the
        // thread panel all show the new state together.
        mapComment(c.commentId, new ToggleStateLambda(0, target));
        updateList();
        updateHeader();
        S3.y_2.n(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new LoginCheckJob(c, target, this).invoke((kotlin.coroutines.Continuation) cont), 3);
        return target;
    }
}
