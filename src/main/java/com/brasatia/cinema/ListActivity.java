/*
 * Shows a film list in a three-column grid with sort tabs, swipe-to-refresh and paging. onCreate
 * takes the sort key and title from the intent, sets up the views and listeners, draws the tabs
 * and calls loadMovies(true). loadMovies shares nextPage, lastPage, loading, loadJob and requestId
 * across calls. A reset restarts from page 1 even while a load is running, and the previous job is
 * cancelled. Each launch captures its own request id, page and sort key before handing off to
 * refreshList.
 */
package com.brasatia.cinema;

import app.callbacks.LambdaAdapter;

import app.db.DeferredTask;

import callbacks.CastClickCallback;

import coroutines.CancellableJob;
import coroutines.CoroutineScopes;
import coroutines.LoadJob;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.U_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;

import j.h_2;

import java.util.List;

import app.cinema.ui.ActionClickListener3;
import app.cinema.ui.DedupAdapter;
import app.cinema.ui.ListClickListener;
import app.cinema.ui.ListRefreshJobKt;
import app.cinema.ui.PagingScrollListener;
import app.cinema.ui.CinemaUtils2;

import common.DialogRef;
import common.LazyValue;

import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 影片列表页。
 *
 * <p>特性：
 * <ul>
 *   <li>页内排序 Tab（最新上架 / 最多播放 / 评分最高），点击切换重载</li>
 *   <li>防并发/竞态：{@link #requestId} 取消旧协程 + {@link #loading} 防重入</li>
 * </ul>
 */
public final class ListActivity extends h_2 {

    /** 可用排序 Tab：显示文字 → 排序值 */
    public final List sortOptions = CollectionUtils.listOf(new DialogRef[]{
            new DialogRef("最新上架", "time"),
            new DialogRef("最多播放", "hits"),
            new DialogRef("评分最高", "score")
    });

    /**
     * nextPage is the page the next launch asks for; a non-reset load stops once it passes
     * lastPage, and a reset sets both back to 1.
     */
    public int nextPage = INITIAL_PAGE;
    public int lastPage = INITIAL_PAGE;
    public boolean loading;
    /**
     * Overwritten in onCreate from the by extra, falling back to time when the extra is absent.
     */
    public String sortKey = "time";                       // @Nonnull

    // 竞态防护
    public LoadJob loadJob;
    /**
     * Incremented on every launch, so an older launch's captured id no longer equals this field
     * once a newer one has started.
     */
    public int requestId;

    public final LazyValue lazyState = e_2.q(new DeferredTask(8, this));

    // ── UI / 适配器 ──
    public DedupAdapter adapter;              // @Nonnull
    public ProgressBar loadingView;                     // @Nonnull
    public TextView emptyView;                       // @Nonnull
    public SwipeRefreshLayout refreshLayout; // @Nonnull

    public static final int INITIAL_PAGE = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_filter);
        sortKey = getIntent().getStringExtra("by");
        if (sortKey == null) sortKey = "time";

        findViewById(R.id.btn_back).setOnClickListener(new ListClickListener(this, 0));
        TextView tvTitle = findViewById(R.id.tv_title);
        String titleExtra = getIntent().getStringExtra("title");
        tvTitle.setText(titleExtra == null ? "影片列表" : titleExtra);

        emptyView = findViewById(R.id.tv_empty);
        refreshLayout = findViewById(R.id.swipe_refresh);
        loadingView = findViewById(R.id.progress_bar);

        RecyclerView rv = findViewById(R.id.rv_search);
        // The adapter's boolean is computed once here from the intent's sort key; nothing in this
        // class recomputes it when sortKey changes later.
        adapter = new DedupAdapter(Intrinsics.areEqual(sortKey, "hits"), new CastClickCallback(14, this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        rv.setHasFixedSize(true);
        // Keeps up to 12 off-screen item views cached for direct reuse when scrolling back.
        rv.setItemViewCacheSize(12);
        rv.addOnScrollListener(new PagingScrollListener(layoutManager, this, 1));

        // The refresh spinner is drawn in cyan on a white circle; the leading 0xFF alpha byte
        // makes both colors fully opaque.
        refreshLayout.setColorSchemeColors(0xFF00C8C8);
        refreshLayout.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
        refreshLayout.setOnRefreshListener(new LambdaAdapter(17, this));

        emptyView.setOnClickListener(new ListClickListener(this, 1));

        buildSortTabs();
        loadMovies(true);
    }

    /** 构建排序 Tab（选中项高亮加粗） */
    public final void buildSortTabs() {
        LinearLayout row = findViewById(R.id.sort_tab_row);
        // Clearing the row first lets this method run again to redraw the highlight without adding
        // duplicate tabs.
        row.removeAllViews();
        for (DialogRef opt : (List<DialogRef>) sortOptions) {
            String label = (String) opt.label;
            String key = (String) opt.key;

            TextView tab = new TextView(this);
            tab.setText(label);
            tab.setTextSize(13);
            // Only the tab whose key equals sortKey gets white bold text on the selected
            // background; the others get dark normal text on the unselected one.
            boolean active = Intrinsics.areEqual(key, sortKey);
            tab.setTextColor(active ? 0xFFFFFFFF : 0xFF111111);
            tab.setTypeface(null, active ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            tab.setBackgroundResource(active ? R.drawable.bg_sort_tab_selected : R.drawable.bg_sort_tab_unselected);
            // Padding is 14dp left and right and 7dp top and bottom, converted to pixels for this
            // screen's density.
            tab.setPadding(CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 7),
                    CinemaUtils2.dpToPx(this, 14), CinemaUtils2.dpToPx(this, 7));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(CinemaUtils2.dpToPx(this, 8));
            tab.setLayoutParams(lp);

            // Each tab's listener carries that tab's own sort key.
            tab.setOnClickListener(new ActionClickListener3(this, 12, key));
            row.addView(tab);
        }
    }

    /** 加载影片（防重入 + 竞态防护）。
     * @param reset true=从第一页重新加载 */
    public final void loadMovies(boolean reset) {
        // A reset bypasses the re-entry guard so a refresh or tab change can replace a running
        // load; a plain next-page load is dropped while one is running.
        if (loading && !reset) return;
        if (reset) {
            nextPage = INITIAL_PAGE;
            lastPage = INITIAL_PAGE;
        } else {
            // For example, nextPage 4 with lastPage 3 means there is no further page to fetch.
            if (nextPage > lastPage) return;
        }

        loading = true;
        if (reset) {
            emptyView.setVisibility(View.GONE);
            // When the swipe gesture already shows its own spinner, the separate progress bar
            // stays hidden.
            if (!refreshLayout.isRefreshing()) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        // 竞态防护：取消旧协程，自增 requestId
        CancellableJob previousJob = loadJob;
        if (previousJob != null) {
            // Cancelling first means only the newest launch is left held in loadJob.
            previousJob.cancel(null);
        }
        requestId++;
        int ourRequestId = requestId;
        // Request id, page and sort key are copied to locals so the coroutine works with the
        // values from launch time even if the fields change before it runs.
        int ourPage = nextPage;
        String sort = sortKey;

        loadJob = CoroutineScopes.launch(U_2.f(this), null, 0,
                (kotlin.jvm.functions.Function2) (scope, cont) -> ListRefreshJobKt.refreshList(this, reset, sort, ourRequestId, ourPage, (kotlin.coroutines.Continuation) cont), 3);
    }

}
