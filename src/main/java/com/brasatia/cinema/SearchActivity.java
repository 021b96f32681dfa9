/*
 * Search screen: onCreate wires the input, history chips, suggestion rows filled by a coroutine,
 * and a three-column results grid whose scroll listener and editor handler receive this activity.
 * loadResults starts the actual requests: each one cancels the previous searchJob, takes a new
 * requestCounter value, and passes keyword, page and the status views to
 * SearchResultLoaderKt.loadSearchResults. currentPage, totalPages and searchInProgress are public
 * and shared with code that receives this activity. showHistoryChips rebuilds the chip row from
 * AppSettings' stored history.
 */
package com.brasatia.cinema;

import app.dispatch.DispatchRunnable;

import callbacks.OnItemClick;

import R3.k;
import R3.s_2;

import S3.Z_2;
import S3.p0_2;
import S3.y_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.U_2;
import androidx.recyclerview.widget.RecyclerView;

import chips.ChipClickListener;

import j.h_2;

import java.util.ArrayList;
import java.util.HashSet;

import app.cinema.ui.AppSettings;
import app.cinema.ui.RunActionClickListener;
import app.cinema.ui.SearchClickListener;
import app.cinema.ui.SearchSuggestionsLoaderKt;
import app.cinema.ui.SearchBackCallback;
import app.cinema.ui.SearchTextWatcher;
import app.cinema.ui.SearchResultLoaderKt;
import app.cinema.ui.DedupAdapter;
import app.cinema.ui.EditorActionHandler;
import app.cinema.ui.PagingScrollListener;
import app.cinema.ui.ActionClickListener3;
import app.cinema.ui.CinemaUtils2;

import x3.r_2;

/**
 * Search screen: search input, history chips, suggestions and a paged
 * results grid.
 */
public final class SearchActivity extends h_2 {
    public static final int DEFAULT_FLAG = 0;

  /**
   * Pages start at 1; loadResults resets both to 1 and, for later pages, refuses when currentPage
   * exceeds totalPages.
   */
  public int currentPage = 1;
  public int totalPages = 1;
  /**
   * Set by loadResults; while true, only reset calls get through, and it is not cleared in this
   * file.
   */
  public boolean searchInProgress;

  // Incremented for every request issued by loadResults.
  public int requestCounter = 0;

    public DedupAdapter adapter;
    public final HashSet<String> seenItems = new HashSet<>();
    /**
     * Starts empty, so loadResults shows the hint screen until a keyword is set.
     */
    public String keyword = "";
    public Z_2 loadJob;
    public p0_2 searchJob;
    public boolean pendingRefresh;

    /**
     * The chosen item's id travels to DetailActivity in the "id" extra.
     */
    public final void openDetail(int id) {
        startActivity(new Intent(this, DetailActivity.class).putExtra("id", id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        findViewById(R.id.id_0063).setOnClickListener(new SearchClickListener(this, 0));

        EditText et = (EditText) findViewById(R.id.et);

        w().addCallback(this, new SearchBackCallback(this, et));

        RecyclerView rv = (RecyclerView) findViewById(R.id.grid);
        View hintScreen = findViewById(R.id.hint_screen);
        TextView tlChip = (TextView) findViewById(R.id.error_text_2);
        View historyChip = findViewById(R.id.history_chip);
        ProgressBar progress = (ProgressBar) findViewById(R.id.progress_bar_2);

        adapter = new DedupAdapter(false, new OnItemClick(15, this));
        // Three columns per row; the same layout manager is given to the paging scroll listener.
        androidx.recyclerview.widget.GridLayoutManager lm = new androidx.recyclerview.widget.GridLayoutManager(this, 3);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);

        rv.addOnScrollListener(new PagingScrollListener(this, lm));

        et.setOnEditorActionListener(new EditorActionHandler(this, 1));

        View emptyLine = findViewById(R.id.empty_line);
        et.addTextChangedListener(new SearchTextWatcher(this, progress, rv, historyChip, emptyLine, hintScreen, et));

        tlChip.setOnClickListener(new SearchClickListener(this, 1));
        findViewById(R.id.no_internet_text).setOnClickListener(new SearchClickListener(this, 2));

        View clearBtn = findViewById(R.id.clear_btn);
        clearBtn.setOnClickListener(new ActionClickListener3(this, 22, et));

        // History chips are built synchronously before the suggestion coroutine starts.
        showHistoryChips(et);

        // Suggestion chip rows, filled asynchronously.
        LinearLayout populerFindSearch = (LinearLayout) findViewById(R.id.populer_find_search);
        LinearLayout history_find = (LinearLayout) findViewById(R.id.history_find);

        y_2.n(U_2.f(this), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> SearchSuggestionsLoaderKt.loadSearchSuggestions(this, history_find, populerFindSearch, et, (kotlin.coroutines.Continuation) cont), 3);

        // A keyword passed in the intent is filled in and searched right away;
        // otherwise the input gets focus.
        String initial = getIntent().getStringExtra("wd");
        // A missing extra becomes "" before k.t0; a non-empty result fills the input, puts the
        // cursor at the end and runs a reset search.
        String trimmed = k.t0(initial != null ? initial : "").toString();
        if (trimmed.length() > 0) {
            et.setText(trimmed);
            et.setSelection(trimmed.length());
            keyword = trimmed;
            loadResults(true);
        } else {
            et.requestFocus();
            // With no keyword passed in, a DispatchRunnable for the input is posted 150 ms later.
            et.postDelayed(new DispatchRunnable(this, 29, et), 150);
        }
    }

    /** Rebuilds the search history chips; the header row is hidden when there is no history. */
    public final void showHistoryChips(EditText et) {
        View historyHeaderRow = findViewById(R.id.history_header_row);
        ViewGroup row = (LinearLayout) findViewById(R.id.row);
        ArrayList<String> history = AppSettings.getSearchHistory();
        historyHeaderRow.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // Clearing first lets repeated calls rebuild the row without duplicating chips.
        row.removeAllViews();
        for (String kw : history) {
            // Each chip gets its own listener holding the input and its keyword; taps go through
            // RunActionClickListener.
            ChipClickListener onTap = new ChipClickListener(et, kw, this, 4);
            TextView chip = new TextView(this);
            chip.setText(kw);
            chip.setTextSize(13.0F);
            chip.setTextColor(0xFF111111);
            chip.setBackgroundResource(R.drawable.icon_0098);
            chip.setPadding(CinemaUtils2.dp(this, 14), CinemaUtils2.dp(this, 7),
                    CinemaUtils2.dp(this, 14), CinemaUtils2.dp(this, 7));
            // -2 is WRAP_CONTENT for both sides; each chip gets an 8 dp end margin.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMarginEnd(CinemaUtils2.dp(this, 8));
            chip.setLayoutParams(params);
            chip.setOnClickListener(new RunActionClickListener(onTap, 5));
            row.addView(chip);
        }
    }

    /**
     * Loads the first page for the current keyword when {@code reset} is
     * true, otherwise the next page.
     */
    public final void loadResults(boolean reset) {
        TextView tvEmpty = (TextView) findViewById(R.id.error_text_2);
        View emptyProgressRing = findViewById(R.id.history_chip);
        TextView noInternetText = (TextView) findViewById(R.id.no_internet_text);
        View noInternetBtn = findViewById(R.id.no_internet_btn);
        ProgressBar spinner = (ProgressBar) findViewById(R.id.progress_bar_2);
        RecyclerView rv = (RecyclerView) findViewById(R.id.grid);
        View hintScreen = findViewById(R.id.hint_screen);

        // ── Ignore while already searching ──────────────────────────
        if (searchInProgress && !reset) return;

        // ── Guard: empty keyword ────────────────────────────────────
        if (s_2.P(keyword)) {
            hintScreen.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            emptyProgressRing.setVisibility(View.GONE);
            return;
        }

        // ── Reset: clear state ────────────────────────────────────
        if (reset) {
            currentPage = 1;
            totalPages = 1;
        } else {
            // ── Guard: exceed max page ─────────────────────────────
            if (currentPage > totalPages) return;
        }

        searchInProgress = true;
        hintScreen.setVisibility(View.GONE);
        findViewById(R.id.empty_line).setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);

        if (reset) {
            // New search: cancel the suggestions job, save the keyword to
            // history, clear the grid and hide the keyboard.
            if (loadJob != null) loadJob.c(null);
            // History is saved only on a reset, that is a new search, never while paging.
            AppSettings.addSearchHistory(keyword);
            adapter.addItems(r_2.p, false);
            emptyProgressRing.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            Object svc = getSystemService(INPUT_METHOD_SERVICE);
            InputMethodManager imm = svc instanceof InputMethodManager ? (InputMethodManager) svc : null;
            if (imm != null) imm.hideSoftInputFromWindow(findViewById(R.id.et).getWindowToken(), 0);
        }

        // ── Fire search ───────────────────────────────────────────
        // Cancel the previous request before starting a new one.
        if (searchJob != null) searchJob.c(null);
        // Pre-increment gives each request a fresh number, e.g. the third request gets 3; it is
        // handed to the loader along with reset.
        final int sessionId = ++requestCounter;
        // Copying keyword and currentPage into finals means later field changes do not affect this
        // request.
        final String query = keyword;
        final int page = currentPage;
        searchJob = y_2.n(U_2.f(this), null, 0,
        (kotlin.jvm.functions.Function2) (scope, cont) -> SearchResultLoaderKt.loadSearchResults(this, query, page, sessionId, reset, emptyProgressRing, tvEmpty, noInternetText, noInternetBtn, spinner, (kotlin.coroutines.Continuation) cont), 3);
    }
}
