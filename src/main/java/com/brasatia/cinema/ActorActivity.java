/*
 * Shows an actor's works in a three-column grid and loads them page by page. onCreate reads and
 * trims the name extra, then wires the back button, title, adapter, grid and scroll listener. It
 * then either finishes on an empty name or starts the first load. loadPage is guarded by the
 * shared loading, currentPage and totalPages fields and hands the fetch to an ActorMoviesLoader
 * run through CoroutineScopes.launch.
 */
package com.brasatia.cinema;

import grid.FullSpanSizeLookup;

import callbacks.CastClickCallback;

import text.StringKt;

import coroutines.CoroutineScopes;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.U_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j.h_2;

import app.cinema.ui.ActorBackClickListener;
import app.cinema.ui.ActorMoviesLoader;
import app.cinema.ui.CastAdapter;
import app.cinema.ui.PagingScrollListener;

/** 影人作品列表（分页加载） */
public final class ActorActivity extends h_2 {

    public String actorName; // @Nonnull
    public CastAdapter adapter; // @Nonnull
    /**
     * Both counters start at 1, so the first loadPage call passes the currentPage > totalPages
     * check.
     */
    public int currentPage = INITIAL_PAGE;
    public int totalPages = INITIAL_TOTAL_PAGES;
    public boolean loading;
    public boolean reachedEnd;

    /** 页码从 1 开始 */
    public static final int INITIAL_PAGE = 1;

    /** 初始总页数 */
    private static final int INITIAL_TOTAL_PAGES = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actor);

        // 从 Intent 读取影人名，去首尾空格
        String rawName = getIntent().getStringExtra("name");
        // A missing extra becomes an empty string, which makes onCreate finish further down.
        actorName = (rawName != null) ? StringKt.trim(rawName).toString() : "";

        // ← 返回按钮
        findViewById(R.id.btn_back).setOnClickListener(new ActorBackClickListener(this, 0));

        // 页标题 = 影人名
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(actorName);

        // 初始化 Adapter
        String cacheKey = actorName;
        CastClickCallback callback = new CastClickCallback(5, this);
        adapter = new CastAdapter(cacheKey, callback);

        // 3 列网格
        RecyclerView rv = findViewById(R.id.rv_search);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new FullSpanSizeLookup(1));
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        // 滚动监听（分页）
        rv.addOnScrollListener(new PagingScrollListener(layoutManager, this, 0));

        // name 为空直接退出
        if (actorName.length() == 0) {
            // The back button, adapter and scroll listener are already wired at this point; only
            // the empty-state listener and the first load are skipped.
            finish();
            return;
        }

        // 空状态点击
        TextView empty = findViewById(R.id.tv_empty);
        empty.setOnClickListener(new ActorBackClickListener(this, 1));

        // 加载首页
        loadPage();
    }

    /** 加载影人作品列表（分页，防重入） */
    public final void loadPage() {
        // 防重入 / 已到末页 → 直接返回
        if (loading || currentPage > totalPages) return;

        // loadPage never clears this flag itself, so further calls return at the guard until it is
        // reset; currentPage 3 with totalPages 2 also returns there.
        loading = true;
        ProgressBar progress = findViewById(R.id.progress_bar);
        TextView empty = findViewById(R.id.tv_empty);
        // The progress bar is shown only for the first page; later pages load without it.
        if (currentPage == INITIAL_PAGE) {
            progress.setVisibility(View.VISIBLE);
        }

        // The loader gets the empty-state and progress views looked up above.
        CoroutineScopes.launch(
                U_2.f(this), null, 0,
                (kotlin.jvm.functions.Function2) (scope, cont) -> new ActorMoviesLoader(this, empty, progress).invoke((kotlin.coroutines.Continuation) cont), 3);
    }

}
