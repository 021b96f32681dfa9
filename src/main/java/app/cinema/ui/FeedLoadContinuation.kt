/*
 * Loads one page of a category list into the adapter and updates paging, footer and loading state
 * for it. The caller passes a requestId; after each suspension the code compares it with
 * requestSeq and drops the result if a newer load has started. An append load in mode 1 with an
 * empty adapter first shows cached lists, then fetches from the network. On failure the footer
 * switches to an error state or the old page counters are restored, and the finally block always
 * calls finish().
 */
package app.cinema.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cinema.R
import app.dispatch.TaskDispatcher
import app.cinema.ui.GridFooters as CardAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CategoryFragment.loadFeed(
    append: Boolean,
    loadMode: Int,
    requestId: Int,
    loading: ProgressBar,
    footerView: TextView,
    rootView: View,
    oldPage: Int,
    oldTotalPages: Int,
    refresh: SwipeRefreshLayout,
) {
    // Items already shown from the cache before the network result arrived
    var cached: List<*>? = null
    var added = -1

    fun finish() {
        // Only the newest request clears the spinner and refresh state, so a slow older load
        // cannot hide a newer load's indicator.
        if (requestId == requestSeq) {
            isLoading = false
            loading.visibility = View.GONE
            refresh.isRefreshing = false
            // A replacing load that added nothing, with pages left, scrollY in 1..3 and reachedEnd
            // false, posts a follow-up task on rootView.
            if (!append && added == 0 && currentPage <= totalPages) {
                if (scrollY in 1..3 && !reachedEnd) {
                    rootView.post(TaskDispatcher(29, this))
                }
            }
        }
    }

    try {
        val pid = if (subId != 0) subId else typeId
        if (append && loadMode == 1 && adapter.items.isEmpty()) {
            val cache = withContext(Dispatchers.IO) {
                ApiClient.getCachedLists(pid, order, area, year)
            }
            // A newer load began during the cache read, so this one stops without touching the
            // adapter.
            if (requestId != requestSeq) return
            if (cache != null && cache.list.isNotEmpty()) {
                cached = cache.list
                adapter.setItems(cache.list, false)
                loading.visibility = View.GONE
                footerView.visibility = View.VISIBLE
                footerView.text = buildSubtitle()
            }
        }
        val result = ApiClient.getLists(pid, loadMode, order, area, year)
        if (requestId != requestSeq) return

        // If the network list equals the cached list already shown, setItems is skipped and added
        // stays -1.
        if (cached != result.list) {
            added = adapter.setItems(result.list, !append)
        }

        if (!append) {
            updateListView(rootView.findViewById<RecyclerView>(R.id.list), result.list)
        }
        if (result.stale && append) {
            showToastOf("网络不佳，已显示上次缓存的内容")
        }
        // A pageCount of 0 or less pins totalPages to the current page. For example, currentPage 3
        // gives totalPages 3, then currentPage becomes 4, so the footer shows END.
        totalPages = if (result.pageCount > 0) result.pageCount
                     else currentPage
        currentPage++
        footerView.visibility = View.VISIBLE
        footerView.text = buildSubtitle()
        // The hero is filled once, from the first load that has items with a non-blank pic, and
        // filterPending blocks later loads.
        if (!filterPending && append && loadMode == 1) {
            val proper = result.list.filter {
                !it.pic.isBlank() }
            if (proper.isNotEmpty()) {
                hero.setItems(proper)
                filterPending = true
            }
        }
        if (adapter.items.isEmpty()) {
            adapter.updateFooter(CardAdapter.Footer(
                CategoryFragment.emptyMessage(this),
                null, CardAdapter.FooterDisplay.TEXT_ONLY))
        } else if (currentPage > totalPages) {
            adapter.updateFooter(CardAdapter.Footer(
                CardAdapter.LoadState.END, null,
                CardAdapter.FooterDisplay.LOADING))
        } else {
            adapter.updateFooter(CardAdapter.Footer(
                CardAdapter.LoadState.HIDDEN, null,
                CardAdapter.FooterDisplay.LOADING))
        }
        if (!append) {
            // Counts consecutive replacing loads that added nothing, which finish() checks.
            scrollY = if (added == 0) scrollY + 1 else 0
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of showing a network error.
        if (e is CancellationException) throw e
        if (requestId != requestSeq) return
        if (!append) {
            reachedEnd = true
            adapter.updateFooter(CardAdapter.Footer(
                CardAdapter.LoadState.ERROR, ResetSearchTask(this, 1),
                CardAdapter.FooterDisplay.LOADING))
        } else if (adapter.items.isEmpty()) {
            adapter.updateFooter(CardAdapter.Footer(
                CinemaUtils2.networkErrorMessage(e) + "\n点击重试",
                ResetSearchTask(this, 0),
                CardAdapter.FooterDisplay.TEXT_ONLY))
        } else {
            // With no cached items shown, the page counters return to the values from before the
            // load, so the failed page is not counted.
            if (cached == null) {
                currentPage = oldPage
                totalPages = oldTotalPages
            }
            adapter.updateFooter(CardAdapter.Footer(
                if (currentPage > totalPages) CardAdapter.LoadState.END else
                    CardAdapter.LoadState.HIDDEN, null,
                CardAdapter.FooterDisplay.LOADING))
            showToastOf(CinemaUtils2.networkErrorMessage(e))
        }
    } finally {
        finish()
    }
}
