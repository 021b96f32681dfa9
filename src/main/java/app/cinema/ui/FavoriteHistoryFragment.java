/*
 * Fragment with one list that switches between watch history and favorites. updateUi reads the
 * selected source and hands it to HistoryAdapter together with a per-id history map and a set of
 * updated ids, then either rebuilds the list or applies a diff. It also sets the empty state and
 * the tab styling. loadRemote runs only in favorites mode and launches a coroutine that syncs
 * favorite ids, throttled per account through static fields shared by all instances. The static
 * pendingRefresh flag asks for a switch to favorites, which takes effect the next time
 * refreshIfPending runs.
 */
package app.cinema.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** 收藏 / 历史 两个 Tab。 */
public final class FavoriteHistoryFragment extends g0.v_2 implements Action {
    /**
     * Static, so any code can set it before this fragment exists. refreshIfPending consumes it
     * once, clearing it and forcing favorites mode.
     */
    public static boolean pendingRefresh;
    /**
     * Holds SystemClock.elapsedRealtime at the moment the last sync started. Together with lastKey
     * it decides whether loadRemote may start another sync.
     */
    public static long lastLoadTime;
    /**
     * Starts at -1 so it cannot match a logged-out uid of 0 on the first check. The lastLoadTime >
     * 0 condition also blocks a match before any sync has run.
     */
    public static int lastKey = -1;

    public boolean favoritesMode;
    /**
     * Both row handlers are FavoriteHistoryItemHandler instances bound to this fragment, told
     * apart only by the 0 and 1 argument.
     */
    public final HistoryAdapter adapter = new HistoryAdapter(new FavoriteHistoryItemHandler(this, 0), new FavoriteHistoryItemHandler(this, 1));
    public S3.p0_2 loadJob;

    public FavoriteHistoryFragment() { super(R.layout.fragment_favorites_page); }

    @Override
    public final void B(boolean hidden) {
        // The pending flag is applied before updateUi so the first redraw already shows the right
        // tab. loadRemote then returns early unless favorites mode is active.
        if (hidden || V == null) return;
        refreshIfPending();
        updateUi();
        loadRemote();
    }

    @Override
    public final void D() {
        T = true;
        if (V == null) return;
        updateUi();
        if (!r()) loadRemote();
    }

    /** 列表回到顶部。 */
    @Override
    public final void run() {
        // The view may already be gone, so both the root and the list are null-checked before
        // scrolling.
        View root = V;
        if (root == null) return;
        RecyclerView list = root.findViewById(R.id.favoritesPageList);
        if (list != null) AppHelpers.scrollToTop(list);
    }

    @Override
    public final void H(View view, Bundle savedInstanceState) {
        View topBar = view.findViewById(R.id.favoritesPageTopBar);
        CinemaUtils2.applyWindowInsets(topBar);
        RecyclerView list = view.findViewById(R.id.favoritesPageList);
        list.setLayoutManager(new LinearLayoutManager(this.K()));
        list.setAdapter(adapter);
        view.findViewById(R.id.favoritesTabHistory).setOnClickListener(new MainClickListener(this, 0));
        view.findViewById(R.id.favoritesTabFavorites).setOnClickListener(new MainClickListener(this, 1));
        view.findViewById(R.id.favoritesPageClearAll).setOnClickListener(new MainClickListener(this, 2));
        view.findViewById(R.id.favoritesPageRefresh).setOnClickListener(new MainClickListener(this, 3));

        // Same order as in B: consume the pending switch first, then draw.
        refreshIfPending();
        updateUi();
    }

    public final void refreshIfPending() {
        if (pendingRefresh) {
            pendingRefresh = false;
            favoritesMode = true;
            View root = V;
            if (root != null) updateUi();
        }
    }

    public final void loadRemote() {
        // Guards run in order: favorites tab with a view, then privacy consent, then no running
        // loadJob. Only after these does the time throttle apply.
        if (!favoritesMode || V == null) return;
        if (!AppSettings.hasPrivacyConsent()) return;
        if (loadJob != null && loadJob.a()) return;

        int uid = CinemaUtils.isLoggedIn() ? CinemaUtils.getUid() : 0;
        // elapsedRealtime is used so the throttle is not affected by wall-clock changes. Example:
        // a sync started at 1,000,000 ms for uid 7 means a call at 1,500,000 ms for uid 7 returns
        // (500,000 < 600,000). A call for uid 8 proceeds at once.
        long now = SystemClock.elapsedRealtime();
        // 同一账号 10 分钟内不重复同步
        if (uid == lastKey && lastLoadTime > 0 && now - lastLoadTime < 600000L) return;

        List<HistoryItem> favorites = FavoritesRepository.INSTANCE.getFavorites();
        ArrayList<Integer> ids = new ArrayList<>(x3.l.h0(favorites));
        for (HistoryItem h : favorites) ids.add(h.id);
        List<Integer> requestIds = x3.j_2.A0(x3.j_2.n0(ids), 100);
        // When there are no ids to request, the method returns before the throttle stamps are
        // written, so an empty favorites list never blocks a later sync.
        if (requestIds.isEmpty()) return;

        // The stamps are written when the job is launched, not when it finishes. A sync that ends
        // badly therefore still counts toward the ten-minute window.
        lastLoadTime = now;
        lastKey = uid;
        // The coroutine receives the id list, the same now and uid used for the throttle, and this
        // fragment. Its handle is kept in loadJob for the running-job check.
        loadJob = S3.y_2.n(androidx.lifecycle.U_2.f(this.n()), null, 0,
                (kotlin.jvm.functions.Function2) (scope, cont) -> SyncListTaskKt.syncListTask(requestIds, now, uid, this, (kotlin.coroutines.Continuation) cont), 3);
    }

    public final void updateUi() {
        View root = V;
        if (root == null) return;
        boolean mode = favoritesMode;
        WatchHistory hist = WatchHistory.instance;
        List<HistoryItem> items = mode ? FavoritesRepository.INSTANCE.getFavorites() : hist.getHistory();

        Map<Integer, HistoryItem> progress;
        // In favorites mode, each favorite row can show watch progress through a map from id to
        // history item. LinkedHashMap keeps history order, and a later item with a repeated id
        // replaces the earlier one. The initial capacity is never below 16.
        if (favoritesMode) {
            Iterable<HistoryItem> src = hist.getHistory();
            int cap = x3.v_2.y(x3.l.h0(src));
            if (cap < 16) cap = 16;
            LinkedHashMap<Integer, HistoryItem> map = new LinkedHashMap<>(cap);
            for (HistoryItem item : src) map.put(item.id, item);
            progress = map;
        } else {
            progress = x3.s_2.p;
        }
        Set<Integer> updatedIds = mode ? AppSettings.getUpdatedIds() : x3.t_2.p;

        // A change of mode, updated-id set or progress map (compared with equals) affects how
        // every row renders, so the list is fully rebound. Otherwise only the item list may
        // differ, and a diff updates just the changed rows.
        boolean modeChanged = adapter.historyMode != mode
              || !Intrinsics.areEqual(adapter.updatedIds, updatedIds)
              || !Intrinsics.areEqual(adapter.progressById, progress);
        adapter.historyMode = mode;
        adapter.updatedIds = updatedIds;
        adapter.progressById = progress;
        ArrayList<HistoryItem> currentItems = adapter.items;
        if (modeChanged) {
            currentItems.clear();
            currentItems.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            // adapter.items is reused in place, so the old contents must be copied before it is
            // cleared. Without the copy the diff would compare the new list against itself.
            ArrayList<HistoryItem> oldItems = new ArrayList<>(currentItems);
            E1.n_2 diff = E1.r_2.c(new ListDiffCallback(oldItems, items), true);
            currentItems.clear();
            currentItems.addAll(items);
            diff.a(adapter);
        }

        TextView title = root.findViewById(R.id.favoritesPageTitle);
        // The empty view and the clear-all button both follow the item count. Clear-all uses
        // INVISIBLE rather than GONE so the top bar layout does not shift.
        root.findViewById(R.id.favoritesPageEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // The empty text depends on the tab. In history mode it also depends on login state, since
        // history is shown per account.
        title.setText(mode
              ? "还没有收藏\n在影片页点「收藏」就会出现在这里"
              : CinemaUtils.isLoggedIn()
              ? "这个账号还没有播放记录\n用它看过的影片会出现在这里"
              : "还没有播放记录\n看过的影片会出现在这里");
        ((ImageView) root.findViewById(R.id.favoritesPageEmptyIcon))
              .setImageResource(favoritesMode ? R.drawable.ic_favorite_outline : R.drawable.ic_history_plain);
        root.findViewById(R.id.favoritesPageClearAll).setVisibility(items.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // The selected tab gets white text and the segment background; the other gets grey text
        // and no background.
        TextView tabHistory = root.findViewById(R.id.favoritesTabHistory);
        tabHistory.setTextColor(!favoritesMode ? 0xFFFFFFFF : 0xFF999999);
        if (!favoritesMode) tabHistory.setBackgroundResource(R.drawable.bg_segment_selected);
        else tabHistory.setBackground(null);

        TextView tabFav = root.findViewById(R.id.favoritesTabFavorites);
        tabFav.setTextColor(favoritesMode ? 0xFFFFFFFF : 0xFF999999);
        if (favoritesMode) tabFav.setBackgroundResource(R.drawable.bg_segment_selected);
        else tabFav.setBackground(null);
    }
}
