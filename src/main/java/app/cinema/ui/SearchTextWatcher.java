/*
 * Reacts to each edit of the search box once the text has changed. Every edit first cancels the
 * pending loadJob. Blank text then stops the running search, resets the keyword and shows the
 * history chips. Non-blank text that differs from the current keyword starts a suggestion task in
 * the activity's lifecycle scope. That job is kept in loadJob, so the next edit cancels it.
 */
package app.cinema.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatia.cinema.SearchActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final View emptyView;
    public final View hintView;
    public final View loadingView;
    public final RecyclerView resultsList;
    public final EditText searchInput;
    public final ProgressBar progressBar;

    public SearchTextWatcher(SearchActivity searchActivity, ProgressBar progressBar, RecyclerView recyclerView, View view, View view2, View view3, EditText editText) {
        activity = searchActivity;
        this.progressBar = progressBar;
        resultsList = recyclerView;
        emptyView = view;
        hintView = view2;
        loadingView = view3;
        searchInput = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SearchActivity searchActivity = activity;
        // Cancelling here means only the suggestion task for the latest text survives rapid
        // typing.
        Job job = searchActivity.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        EditText searchInput2 = searchInput;
        if (editable == null || StringsKt.isBlank(editable)) {
            // Blank text ends any search in flight: the job is cancelled, the request counter
            // advanced and the progress bar hidden before the list is reset.
            S3.i0_2 searchJob = searchActivity.searchJob;
            if (searchJob != null) {
                searchJob.c(null);
            }
            searchActivity.requestCounter++;
            searchActivity.searchInProgress = false;
            this.progressBar.setVisibility(View.GONE);
            searchActivity.keyword = "";
            // The list and views are only reset once the adapter exists; an uninitialized adapter
            // falls through to the uninitialized-property exception below.
            DedupAdapter adapter = searchActivity.adapter;
            if (adapter != null) {
                adapter.addItems(x3.r_2.p, false);
                resultsList.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(searchInput2, "$search");
                searchActivity.showHistoryChips(searchInput2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        String obj = StringsKt.trim(editable.toString()).toString();
        // The comparison uses the trimmed text, so typing a trailing space after "abc" starts
        // nothing; keyword itself is not updated here.
        if (!Intrinsics.areEqual(obj, searchActivity.keyword)) {
            searchActivity.loadJob = S3.y_2.n(LifecycleOwnerKt.getLifecycleScope(searchActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> SearchSuggestTaskKt.searchSuggestTask(obj, searchActivity, searchInput2, (kotlin.coroutines.Continuation) cont), 3);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
