/*
 * Runs one paged search for SearchActivity and applies the result to its adapter, its paging
 * counters and the views passed in. After the network call, requestId is checked against
 * requestCounter, so only the latest request changes any state. Cancellation is rethrown without
 * being handled.
 */
package app.cinema.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.brasatia.cinema.SearchActivity
import java.util.concurrent.CancellationException

// 搜索第 page 页；结果为空时显示求片入口，失败时显示错误与重试提示。
suspend fun SearchActivity.loadSearchResults(
    keyword: String,
    page: Int,
    requestId: Int,
    refresh: Boolean,
    loading: View,
    empty: TextView,
    request: TextView,
    hint: View,
    progress: ProgressBar
) {
    try {
        val group = ApiClient.search(page, keyword)
        // A newer search has moved requestCounter on, so this stale result is dropped and the list
        // is left as it is.
        if (requestId != requestCounter) return
        adapter.addItems(group.list, !refresh)
        // A pageCount of zero or less marks this page as the last, so page 3 with pageCount 0
        // gives totalPages 3.
        totalPages = if (group.pageCount > 0) group.pageCount else page
        currentPage = page + 1
        loading.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        if (adapter.items.isEmpty()) {
            pendingRefresh = true
            empty.text = "没有找到「$keyword」相关影片"
            val requested = seenItems.contains(keyword)
            request.visibility = View.VISIBLE
            request.isEnabled = !requested
            request.alpha = if (requested) 0.5f else 1f
            request.text = if (requested) "已求片，上架后通知你" else "求片，上架后通知我"
            hint.visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so it is never shown as a network error.
        if (e is CancellationException) throw e
        if (requestId == requestCounter) {
            if (adapter.items.isEmpty()) {
                pendingRefresh = false
                loading.visibility = View.VISIBLE
                empty.text = ErrorUtils.networkErrorMessage(e) + "\n点击重试"
                request.visibility = View.GONE
                hint.visibility = View.GONE
            }
            ErrorUtils.showToast(this, ErrorUtils.networkErrorMessage(e))
        }
    } finally {
        // Only the current request clears the busy flag, so a stale request cannot hide the
        // spinner of a newer search.
        if (requestId == requestCounter) {
            searchInProgress = false
            progress.visibility = View.GONE
        }
    }
}
