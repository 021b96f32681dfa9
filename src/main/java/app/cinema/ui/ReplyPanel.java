/*
 * Bottom-sheet panel listing the replies to one root comment. The constructor inflates the layout,
 * finds its views and creates the adapter. loadReplies launches LoadRepliesCoroutine for one page
 * and calls refresh first, so the current state shows at once. refresh rebuilds the whole item
 * list from the fields (root, pinned replies, replies, liked ids, loadState, pageState, hasMore)
 * and submits it. loadMoreIfNeeded requests the next page when the last visible row nears the end,
 * and loadReplies, loadMoreIfNeeded, updateHeader and refresh return early once the activity is
 * finishing or destroyed.
 */
package app.cinema.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MediaTransportAdapter;

import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import support.Texts;
import util.Strings;

public final class ReplyPanel {
    public final j.h_2 activity;
    public final CommentPanel panel;
    public Comment rootComment;
    public final int rootId;
    public final SafeBottomSheetDialog dialog;
    public final RecyclerView recyclerView;
    public final TextView replyCountText;
    public final View emptyView;
    public final TextView hintText;
    public final ArrayList replies;
    public final ArrayList pinnedReplies;
    public final HashSet likedIds;
    public final CommentListAdapter adapter;
    public int totalCount;
    /**
     * Read by refresh: 0 shows two skeleton rows, 2 shows an error row, and any other value shows
     * the replies or an empty message.
     */
    public int loadState;
    /**
     * 1 while a next page is requested, which blocks further paging; 2 selects footer variant 2 in
     * refresh.
     */
    public int pageState;
    public int dataVersion;
    public int page;
    public boolean hasMore;
    public String errorMessage;
    /**
     * Incremented only by refresh loads and passed to the coroutine together with the page number.
     */
    public int requestId;
    public final View rootView;
    public int loadedCount;
    public S3.p0_2 loadJob;
    public final LockableHolderHandler layoutState;
    /**
     * Starts at -1, which no switch case uses, so the first refresh always counts as a state
     * change.
     */
    public int lastLoadState;

    public ReplyPanel(j.h_2 activity, CommentPanel panel, Comment first) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(panel, "panel");
        Intrinsics.checkNotNullParameter(first, "first");
        this.activity = activity;
        this.panel = panel;
        this.rootComment = first;
        this.rootId = first.commentId;
        this.dialog = new SafeBottomSheetDialog(activity, 0);
        View view = LayoutInflater.from(activity).inflate(R.layout.cinema_reply_panel, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        this.rootView = view;
        View objectField = view.findViewById(R.id.reply_comment_list);
        Intrinsics.checkNotNullExpressionValue(objectField, "findViewById(...)");
        this.recyclerView = (RecyclerView) objectField;
        View objectField2 = view.findViewById(R.id.reply_panel_count);
        Intrinsics.checkNotNullExpressionValue(objectField2, "findViewById(...)");
        this.replyCountText = (TextView) objectField2;
        View objectField3 = view.findViewById(R.id.reply_comment_input_card);
        Intrinsics.checkNotNullExpressionValue(objectField3, "findViewById(...)");
        this.emptyView = objectField3;
        View objectField4 = view.findViewById(R.id.reply_panel_hint);
        Intrinsics.checkNotNullExpressionValue(objectField4, "findViewById(...)");
        this.hintText = (TextView) objectField4;
        this.replies = new ArrayList();
        this.pinnedReplies = new ArrayList();
        this.likedIds = new HashSet();
        this.errorMessage = "";
        // Seeded from the root's replyCount so the header shows a count before any page loads.
        this.totalCount = first.replyCount;
        this.layoutState = new LockableHolderHandler();
        this.lastLoadState = -1;
        this.adapter = new CommentListAdapter(true, new MediaTransportAdapter(5, this));
    }

    public final boolean isActivityGone() {
        return this.activity.isFinishing() || this.activity.isDestroyed();
    }

    public final void loadReplies(boolean refreshOnly) {
        if (isActivityGone()) return;
        int replyRequestId = this.requestId;
        // A page load reuses the current id; only a refresh takes a new one.
        if (refreshOnly) replyRequestId = ++this.requestId;
        int replyPage = refreshOnly ? 0 : this.page;
        if (refreshOnly) {
            // A refresh cancels the running load, returns to the skeleton state and starts again
            // at page 0.
            S3.i0_2 job = this.loadJob;
            if (job != null) job.c(null);
            this.loadState = 0;
            this.pageState = 0;
            this.loadedCount = 0;
        } else {
            // Paging is refused while a page is in flight or when hasMore is false.
            if (this.pageState == 1) return;
            if (!this.hasMore) return;
            this.pageState = 1;
        }
        // Called before the launch so the skeleton rows or the loading footer appear at once.
        refresh();
        this.loadJob = S3.y_2.n(androidx.lifecycle.U_2.f(this.activity),
                null, 0, new LoadRepliesCoroutine(this, replyPage, replyRequestId, refreshOnly, null), 3);
    }

    public final void loadMoreIfNeeded() {
        if (isActivityGone() || !this.dialog.isShowing()) return;
        if (this.loadState != 1 || !this.hasMore || this.pageState != 0) return;
        LinearLayoutManager lm;
        RecyclerView.LayoutManager recyclerLayout = this.recyclerView.getLayoutManager();
        if (recyclerLayout instanceof LinearLayoutManager) {
            lm = (LinearLayoutManager) recyclerLayout;
        } else {
            lm = null;
        }
        if (lm == null) return;
        int position = lm.findLastVisibleItemPosition();
        if (position == -1) return;
        // start loading the next page near the end of the list
        if (position >= this.adapter.items.size() - 4) loadReplies(false);
    }

    public final void updateHeader() {
        if (isActivityGone()) return;
        // 8 is View.GONE and 0 is View.VISIBLE, so the input card is hidden for a deleted or
        // pending root.
        int visibility = (this.rootComment.deleted || this.rootComment.pending) ? 8 : 0;
        this.emptyView.setVisibility(visibility);
        Comment root = this.rootComment;
        int rootId = root.commentId;
        Intrinsics.checkNotNullParameter(root.nickName, "nick");
        CommentPanel cp = this.panel;
        cp.getClass();
        // Drafts are keyed "root" when the id is not positive, otherwise by the key Strings.key
        // builds from the id.
        String draft = (String) cp.drafts.get(rootId <= 0 ? "root" : Strings.key(rootId, "r", ":0"));
        if (draft == null) {
            draft = "";
        }
        // When R3.s_2.P returns false for the draft, the hint shows a "[Draft]" prefix with the
        // draft text in another color; otherwise it prompts a reply to the root author.
        String hintText = !R3.s_2.P(draft) ? "[草稿] " + R3.s_2.R(draft, '\n', ' ')
                : Strings.concat("回复 @", this.rootComment.nickName);
        this.hintText.setText(hintText);
        this.hintText.setTextColor(!R3.s_2.P(draft) ? -10066330 : -6710887);
    }

    public final void refresh() {
        if (isActivityGone()) return;
        String count;
        int totalCount = this.totalCount;
        // A count of 0 or less shows the plain "Replies" label instead of "N replies".
        if (totalCount > 0) {
            String formattedCount = CinemaUtils.formatCount(totalCount);
            count = Texts.concat(formattedCount, " 条回复");
        } else {
            count = "回复";
        }
        this.replyCountText.setText(count);
        ArrayList resultList = new ArrayList();
        // The order is fixed: root item, section header, pinned replies, then the part chosen by
        // loadState, so pinned replies show even while loading or after an error.
        resultList.add(new ExpandableItem(this.rootComment, true, true));
        resultList.add(new AllRepliesSection());
        ArrayList pinned = this.pinnedReplies;
        Iterator iterator = pinned.iterator();
        HashSet likedIds;
        while (true) {
            boolean nextValue = iterator.hasNext();
            likedIds = this.likedIds;
            if (!nextValue) break;
            Comment comment = (Comment) iterator.next();
            resultList.add(new ExpandableItem(comment, likedIds.contains(comment.commentId), false));
        }
        int i = this.loadState;
        switch (i) {
            case 2: {
                String concat;
                String error = this.errorMessage;
                if (R3.s_2.P(error)) {
                    concat = "加载失败";
                } else {
                    concat = error;
                }
                // When R3.s_2.P holds for errorMessage, the generic "Load failed" text is used,
                // and "tap to retry" is appended on a new line.
                String msg = String.valueOf(concat) + "\n点击重试";
                resultList.add(new ViewState(msg, 1));
                break;
            }
            case 0: {
                for (int n = 0; n < 2; n++) resultList.add(new SkeletonSection(n));
                break;
            }
            default: {
                ArrayList replies = this.replies;
                // The empty message appears only when both lists are empty; for a deleted root it
                // drops the invitation to reply first.
                if (replies.isEmpty() && pinned.isEmpty()) {
                    String emptyMsg = this.rootComment.deleted ? "还没有回复"
                            : "还没有回复，快来抢沙发吧";
                    resultList.add(new ViewState(emptyMsg, 0));
                } else {
                    for (Comment comment : (ArrayList<Comment>) replies) {
                        resultList.add(new ExpandableItem(comment, likedIds.contains(comment.commentId), false));
                    }
                    // pageState 2 gives footer 2; otherwise hasMore or a page in flight gives 0;
                    // anything else gives 1. Example: hasMore false with pageState 0 gives 1.
                    resultList.add(new Footer(this.pageState == 2 ? 2
                            : (this.hasMore || this.pageState == 1) ? 0
                            : 1));
                }
            }
        }
        boolean stateChanged;
        if (i != this.lastLoadState) {
            stateChanged = true;
        } else {
            stateChanged = false;
        }
        // The lock is set on a loadState change and otherwise stays set only while it was already
        // set and a layout is still pending.
        this.layoutState.locked = stateChanged
                || (this.layoutState.locked && this.recyclerView.isLayoutRequested());
        if (stateChanged) {
            RecyclerView.ItemAnimator animator = this.recyclerView.getItemAnimator();
            if (animator != null) {
                animator.endAnimations();
            }
        }
        // Recorded before submitItems, so the next refresh compares against this state.
        this.lastLoadState = this.loadState;
        this.adapter.submitItems(resultList);
        updateHeader();
        // Uses the same conditions that loadMoreIfNeeded checks; the runnable is deferred through
        // the RecyclerView's message queue.
        if (this.loadState == 1 && this.hasMore && this.pageState == 0) {
            this.recyclerView.post(new PopupRunnable(this, 0));
        }
    }

}
