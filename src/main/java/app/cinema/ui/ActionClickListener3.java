/*
 * Dispatches clicks for many unrelated screens through one View.OnClickListener: the constructor
 * stores an integer that selects a branch and two untyped objects, and onClick casts target and
 * payload to whatever that branch expects before acting. Branches either forward a clicked card,
 * episode or history item to a listener held by an adapter, or change state on an activity or
 * fragment, such as the list sort, message-center tab, search keyword or comment paging, and then
 * reload. Four branches share a 600 ms debounce: they compare SystemClock.elapsedRealtime with a
 * timestamp stored on the target and only overwrite it when the click goes through. A mismatch
 * between actionId and the objects passed in surfaces as a ClassCastException at click time, not
 * at construction.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.DetailActivity;
import com.brasatia.cinema.ListActivity;
import com.brasatia.cinema.LoginActivity;
import com.brasatia.cinema.MessageCenterActivity;
import com.brasatia.cinema.R;
import com.brasatia.cinema.SearchActivity;
import com.brasatia.cinema.VipActivity;
import kotlin.jvm.internal.Intrinsics;


public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch; ids 0 to 28 have their own case, and any other value falls to
     * the default branch, which treats target as a view holder and payload as a DedupAdapter.
     */
    public final int actionId;
    /**
     * Type depends on actionId; most branches reject null here through checkNotNullParameter, but
     * cases 8, 25 and 26 cast and use it with no check.
     */
    public final Object target;
    /**
     * Second object for the branch, cast per actionId like target; in some branches it is the
     * receiver and target is the argument, as in cases 5, 9 and 24.
     */
    public final Object payload;

    /**
     * Argument order is target, id, payload; nothing is validated until the click arrives.
     */
    public ActionClickListener3(Object target, int actionId, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CastAdapter castAdapter = (CastAdapter) this.target;
                Intrinsics.checkNotNullParameter(castAdapter, "");
                VodCard vodCard = (VodCard) this.payload;
                Intrinsics.checkNotNullParameter(vodCard, "");
                castAdapter.listener.d(vodCard);
                return;
            case 1:
                LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) this.target;
                Intrinsics.checkNotNullParameter(loadMoreAdapter, "");
                VodCard vodCard2 = (VodCard) this.payload;
                Intrinsics.checkNotNullParameter(vodCard2, "");
                loadMoreAdapter.onCardClick.d(vodCard2);
                return;
            case 2:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                Intrinsics.checkNotNullParameter(categoryFragment, "");
                LinearLayout linearLayout = (LinearLayout) this.payload;
                Intrinsics.checkNotNullParameter(linearLayout, "");
                // Filters are only reset while filterContainer exists; otherwise the click does
                // nothing. Area and year are cleared, order goes back to hits and subId to 0, and
                // reload runs before the filter rows are rebuilt into the passed layout.
                if (categoryFragment.filterContainer != null) {
                    categoryFragment.area = "";
                    categoryFragment.year = "";
                    categoryFragment.order = "hits";
                    categoryFragment.subId = 0;
                    categoryFragment.reload();
                    categoryFragment.buildFilterRows(linearLayout);
                    return;
                }
                return;
            case 3:
                FilterViewHolder filterViewHolder = (FilterViewHolder) this.target;
                Intrinsics.checkNotNullParameter(filterViewHolder, "");
                CommentListAdapter commentListAdapter = (CommentListAdapter) this.payload;
                Intrinsics.checkNotNullParameter(commentListAdapter, "");
                // Only a holder whose position field is 2 triggers retryLoad; any other position
                // ignores the click.
                if (filterViewHolder.position == 2) {
                    commentListAdapter.callback.retryLoad();
                    return;
                }
                return;
            case 4:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) this.target;
                Intrinsics.checkNotNullParameter(headerViewHolder, "");
                CommentListAdapter commentListAdapter2 = (CommentListAdapter) this.payload;
                Intrinsics.checkNotNullParameter(commentListAdapter2, "");
                // Same pattern as case 3, but position 1 calls refresh instead of retryLoad.
                if (headerViewHolder.position == 1) {
                    commentListAdapter2.callback.refresh();
                    return;
                }
                return;
            case 5:
                DetailActivity detailActivity = (DetailActivity) this.payload;
                Intrinsics.checkNotNullParameter(detailActivity, "");
                // A tap is ignored while the clicked TextView is not VISIBLE or the activity is
                // finishing, so a hidden or closing screen cannot start playback.
                if (((TextView) this.target).getVisibility() != View.VISIBLE || detailActivity.isFinishing()) {
                    return;
                }
                DetailActivity.startPlayback(detailActivity, detailActivity.currentPlayTarget(), false, false, 6);
                return;
            case 6:
                DetailActivity detailActivity2 = (DetailActivity) this.target;
                Intrinsics.checkNotNullParameter(detailActivity2, "");
                I3.a_2 callback = (I3.a_2) this.payload;
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                // The callback runs only while the activity is alive and currentDetail has been
                // set.
                if (detailActivity2.isFinishing() || detailActivity2.currentDetail == null) {
                    return;
                }
                callback.b();
                return;
            case 7:
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.target;
                Intrinsics.checkNotNullParameter(episodeListAdapter, "");
                Episode episode = (Episode) this.payload;
                Intrinsics.checkNotNullParameter(episode, "");
                episodeListAdapter.onItemClick.d(episode);
                return;
            case 8:
                // Records the notice's version under notice_dismissed, then hides the payload
                // view.
                AppSettings.getPrefs().edit().putInt("notice_dismissed", ((AppNotice) this.target).version).apply();
                ((View) this.payload).setVisibility(View.GONE);
                return;
            case 9:
                g0.v_2 baseFragment = (HomeFragment) this.payload;
                Intrinsics.checkNotNullParameter(baseFragment, "");
                AppNotice appNotice = (AppNotice) this.target;
                // When P returns false for the notice url, the url is opened with an ACTION_VIEW
                // intent; otherwise the notice text is shown in a dialog.
                if (!R3.s_2.P(appNotice.url)) {
                    Object openResult;
                    // Any Throwable from O is caught and wrapped by f2.f_2.j instead of crashing
                    // the click; when w3.d_2.a gives a non-null value for the result, a toast is
                    // shown.
                    try {
                        baseFragment.O(new Intent("android.intent.action.VIEW", Uri.parse(appNotice.url)));
                        openResult = w3.h_2.a;
                    } catch (Throwable th) {
                        openResult = f2.f_2.j(th);
                    }
                    if (w3.d_2.a(openResult) != null) {
                        CinemaUtils2.showToastOf(baseFragment, "");
                        return;
                    }
                    return;
                } else {
                    Context noticeContext = baseFragment.h();
                    // Without a non-null context from h, no dialog is built.
                    if (noticeContext != null) {
                        j.e_2 dialogBuilder = new j.e_2(noticeContext).setTitle("");
                        dialogBuilder.a.f = appNotice.text;
                        dialogBuilder.b("", null);
                        dialogBuilder.c();
                        return;
                    }
                    return;
                }
            case 10:
                ItemListAdapter itemListAdapter = (ItemListAdapter) this.target;
                Intrinsics.checkNotNullParameter(itemListAdapter, "");
                VodCard vodCard3 = (VodCard) this.payload;
                Intrinsics.checkNotNullParameter(vodCard3, "");
                itemListAdapter.onItemClick.d(vodCard3);
                return;
            case 11:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.target;
                Intrinsics.checkNotNullParameter(historyAdapter, "");
                HistoryItem historyItem = (HistoryItem) this.payload;
                Intrinsics.checkNotNullParameter(historyItem, "");
                historyAdapter.onItemClick.invoke(historyItem);
                return;
            case 12:
                ListActivity listActivity = (ListActivity) this.target;
                Intrinsics.checkNotNullParameter(listActivity, "");
                String sortKey = (String) this.payload;
                Intrinsics.checkNotNullParameter(sortKey, "");
                // Picking the sort that is already active is a no-op. Otherwise the new key is
                // stored, addItems receives x3.r_2.p with false, and the label, tabs, scroll
                // position and data load are all reset.
                if (Intrinsics.areEqual(listActivity.sortKey, sortKey)) {
                    return;
                }
                listActivity.sortKey = sortKey;
                DedupAdapter adapter = listActivity.adapter;
                if (adapter != null) {
                    adapter.addItems(x3.r_2.p, false);
                    DedupAdapter adapter2 = listActivity.adapter;
                    if (adapter2 != null) {
                        // Numbering is on only for the hits sort. When the flag flips, a.d is
                        // called with start 0 and a count of items.size() so the visible rows
                        // redraw; with 20 items that is (0, 20).
                        boolean numbered = Intrinsics.areEqual(listActivity.sortKey, "hits");
                        if (adapter2.numbered != numbered) {
                            adapter2.numbered = numbered;
                            int size = adapter2.items.size();
                            adapter2.a.d(0, size, null);
                        }
                        ((TextView) listActivity.findViewById(R.id.total_label)).setText("");
                        listActivity.buildSortTabs();
                        ((RecyclerView) listActivity.findViewById(R.id.rv_search)).scrollToPosition(0);
                        // loadMovies(true) runs last, after the label, tabs and scroll position
                        // have been reset.
                        listActivity.loadMovies(true);
                        return;
                    }
                    // A null adapter at either read is reported as an uninitialized adapter
                    // property rather than skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 13:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                Intrinsics.checkNotNullParameter(messageCenterActivity, "");
                AppMessage appMessage = (AppMessage) this.payload;
                Intrinsics.checkNotNullParameter(appMessage, "");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Clicks within 600 ms of the last accepted one are dropped. For example, with the
                // last click at 10000 ms, a tap at 10400 is ignored and a tap at 10600 goes
                // through and becomes the new baseline. Case 14 uses the same lastRefreshTime
                // field, so the two kinds of click throttle each other.
                if (elapsedRealtime - messageCenterActivity.lastRefreshTime < 600) {
                    return;
                }
                messageCenterActivity.lastRefreshTime = elapsedRealtime;
                messageCenterActivity.handleItemClick(appMessage);
                return;
            case 14:
                MessageCenterActivity messageCenterActivity2 = (MessageCenterActivity) this.target;
                Intrinsics.checkNotNullParameter(messageCenterActivity2, "");
                ReplyNotice replyNotice = (ReplyNotice) this.payload;
                Intrinsics.checkNotNullParameter(replyNotice, "");
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                if (elapsedRealtime2 - messageCenterActivity2.lastRefreshTime < 600) {
                    return;
                }
                messageCenterActivity2.lastRefreshTime = elapsedRealtime2;
                // The comment is opened first, and refreshContent then runs on the message center.
                CinemaUtils.openComment(messageCenterActivity2, replyNotice);
                messageCenterActivity2.refreshContent();
                return;
            case 15:
                Intrinsics.checkNotNullParameter((TextView) this.target, "$this_apply");
                MessageCenterActivity messageCenterActivity3 = (MessageCenterActivity) this.payload;
                Intrinsics.checkNotNullParameter(messageCenterActivity3, "");
                // A failure to start LoginActivity is caught, passed to f2.f_2.j, and its result
                // discarded, so the tap simply has no effect.
                try {
                    messageCenterActivity3.startActivity(new Intent(messageCenterActivity3, LoginActivity.class));
                    return;
                } catch (Throwable th) {
                    f2.f_2.j(th);
                    return;
                }
            case 16:
                MessageCenterActivity messageCenterActivity4 = (MessageCenterActivity) this.target;
                Intrinsics.checkNotNullParameter(messageCenterActivity4, "");
                String tab = (String) this.payload;
                Intrinsics.checkNotNullParameter(tab, "");
                // Tapping the current tab scrolls back to the top instead of re-selecting it;
                // scrollView must already be initialized, or an uninitialized scroll property is
                // reported.
                if (Intrinsics.areEqual(messageCenterActivity4.currentTab, tab)) {
                    ScrollView scrollView = messageCenterActivity4.scrollView;
                    if (scrollView != null) {
                        scrollView.smoothScrollTo(0, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("scroll");
                        throw null;
                    }
                }
                messageCenterActivity4.selectTab(tab);
                return;
            case 17:
                timer.AutoHideTimer autoNextHint = (timer.AutoHideTimer) this.target;
                Intrinsics.checkNotNullParameter(autoNextHint, "");
                // The dismissed flag makes this one-shot: a second tap, or a tap while the hint's
                // view is not VISIBLE, does nothing.
                if (autoNextHint.dismissed || autoNextHint.view.getVisibility() != View.VISIBLE) {
                    return;
                }
                autoNextHint.dismissed = true;
                autoNextHint.hide();
                Context context2 = (Context) this.payload;
                Intrinsics.checkNotNull(context2);
                CinemaUtils2.showToast(context2, "\u5df2\u53d6\u6d88\u81ea\u52a8\u64ad\u653e\u4e0b\u4e00\u96c6");
                return;
            case 18:
                I3.a_2 callback2 = (I3.a_2) this.target;
                Intrinsics.checkNotNullParameter(callback2, "$dismiss");
                ActionHolder actionHolder = (ActionHolder) this.payload;
                Intrinsics.checkNotNullParameter(actionHolder, "");
                // The dismiss callback always runs before the holder's action.
                callback2.b();
                actionHolder.action.b();
                return;
            case 19:
                FloatingTipView floatingTipView = (FloatingTipView) this.target;
                Intrinsics.checkNotNullParameter(floatingTipView, "");
                I3.a_2 callback3 = (I3.a_2) this.payload;
                Intrinsics.checkNotNullParameter(callback3, "");
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                // The tip reacts only while visible and at least 600 ms after lastShowTime, which
                // is updated only when the callback actually runs.
                if (!floatingTipView.visible || elapsedRealtime3 - floatingTipView.lastShowTime < 600) {
                    return;
                }
                floatingTipView.lastShowTime = elapsedRealtime3;
                callback3.b();
                return;
            case 20:
                FloatingTipView floatingTipView2 = (FloatingTipView) this.target;
                Intrinsics.checkNotNullParameter(floatingTipView2, "");
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                if (!floatingTipView2.visible || elapsedRealtime4 - floatingTipView2.lastShowTime < 600) {
                    return;
                }
                floatingTipView2.lastShowTime = elapsedRealtime4;
                TipAction action = (TipAction) this.payload;
                // A disabled action hides the tip before its onClick runs; an enabled action
                // leaves the tip showing.
                if (!action.enabled) {
                    floatingTipView2.hide();
                }
                action.onClick.b();
                return;
            case 21:
                ItemListAdapter itemListAdapter2 = (ItemListAdapter) this.target;
                Intrinsics.checkNotNullParameter(itemListAdapter2, "");
                VodCard vodCard4 = (VodCard) this.payload;
                Intrinsics.checkNotNullParameter(vodCard4, "");
                itemListAdapter2.onItemClick.d(vodCard4);
                return;
            case 22:
                SearchActivity searchActivity = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "");
                // Removes the stored search_history, then rebuilds the history chips against the
                // given edit text.
                AppSettings.getPrefs().edit().remove("search_history").apply();
                EditText editText = (EditText) this.payload;
                Intrinsics.checkNotNull(editText);
                searchActivity.showHistoryChips(editText);
                return;
            case 23:
                SearchActivity searchActivity2 = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(searchActivity2, "");
                String query = (String) this.payload;
                Intrinsics.checkNotNullParameter(query, "");
                // The keyword is set before loadResults(true), which reads the new value.
                searchActivity2.keyword = query;
                searchActivity2.loadResults(true);
                return;
            case 24:
                Suggestion suggestion = (Suggestion) this.target;
                Intrinsics.checkNotNullParameter(suggestion, "");
                SearchActivity searchActivity3 = (SearchActivity) this.payload;
                Intrinsics.checkNotNullParameter(searchActivity3, "");
                // The suggestion's name is added to search history before its id is used to open
                // the detail screen.
                AppSettings.addSearchHistory(suggestion.name);
                searchActivity3.openDetail(suggestion.id);
                return;
            case 25:
                // No null checks here; payload must be a VodCard and target a SearchActivity.
                int vodId = ((VodCard) this.payload).id;
                ((SearchActivity) this.target).openDetail(vodId);
                return;
            case 26:
                TextView textView = (TextView) this.target;
                // The view drops its own listener and clears its text before loadHeader, so it
                // cannot fire this branch again until a new listener is set.
                textView.setOnClickListener(null);
                textView.setText("");
                ((ShortDramaFragment) this.payload).loadHeader();
                return;
            case 27:
                SkipHintOverlay skipHintOverlay = (SkipHintOverlay) this.target;
                Intrinsics.checkNotNullParameter(skipHintOverlay, "");
                skipHintOverlay.dismiss((AppAd) this.payload, true);
                return;
            case 28:
                Context context3 = (VipActivity) this.target;
                Intrinsics.checkNotNullParameter(context3, "");
                VipTask vipTask = (VipTask) this.payload;
                Intrinsics.checkNotNullParameter(vipTask, "");
                // The VIP action is built up front but invoked only when logged in; otherwise
                // LoginActivity starts and the action is dropped.
                app.constraints.DispatchLambda vipAction = new app.constraints.DispatchLambda(context3, 7, vipTask);
                if (!CinemaUtils.isLoggedIn()) {
                    context3.startActivity(new Intent(context3, LoginActivity.class));
                    return;
                } else {
                    vipAction.b();
                    return;
                }
            default:
                // Any actionId outside 0 to 28 lands here.
                E1.s0_2 viewHolder = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(viewHolder, "");
                DedupAdapter dedupAdapter = (DedupAdapter) this.payload;
                Intrinsics.checkNotNullParameter(dedupAdapter, "");
                int adapterPosition = viewHolder.b();
                // A result of -1 from b() ends the click. Otherwise the value r0 returns for that
                // index and the items list is forwarded to onClick, but only when it is non-null.
                if (adapterPosition == -1) {
                    return;
                }
                VodCard vodCard5 = (VodCard) x3.j_2.r0(adapterPosition, dedupAdapter.items);
                if (vodCard5 != null) {
                    dedupAdapter.onClick.d(vodCard5);
                }
                return;
        }
    }
}
