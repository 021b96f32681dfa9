/*
 * Loads one page of the activity's list for a keyword, and only the latest request id may change
 * the UI. On a refresh into an empty adapter, a first page from ListPageRequest is fetched on the
 * IO dispatcher and shown early. Then the requested page of 24 is fetched, and page bounds, the
 * total label and the empty view are updated. Failures show an error, plus a retry hint when
 * nothing is listed.
 */
package app.cinema.ui

import android.view.View
import android.widget.TextView
import com.brasatia.cinema.ListActivity
import com.brasatia.cinema.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.util.concurrent.CancellationException

internal suspend fun ListActivity.refreshList(isRefresh: Boolean, keyword: String, requestId: Int, page: Int) {
    // The id check lives inside the lambda, so a superseded request leaves the loading indicators
    // to the newer one.
    val endLoading = {
        if (requestId == this.requestId) {
            loading = false
            loadingView.visibility = View.GONE
            refreshLayout.isRefreshing = false
        }
    }
    try {
        var shownList: List<*>? = null
        if (isRefresh && adapter.items.isEmpty()) {
            val typeId = lazyState.value as Int
            val firstPage: PageData? = withContext(Dispatchers.IO) {
                ListPageRequest(typeId, null, keyword, "", "").j(Unit) as PageData?
            }
            if (requestId != this.requestId) return
            if (firstPage != null && firstPage.list.isNotEmpty()) {
                shownList = firstPage.list
                adapter.addItems(firstPage.list, false)
                loadingView.visibility = View.GONE
            }
        }

        val data = ApiClient.fetchListsPage(lazyState.value as Int, page, 24, keyword)
        if (requestId != this.requestId) return
        // Only hand the adapter the fetched list when it differs from the list already shown
        if (shownList == null || shownList != data.list) {
            adapter.addItems(data.list, !isRefresh)
        }
        if (data.stale && isRefresh) {
            showToast("网络不佳，已显示上次缓存的内容")
        }
        // A pageCount of 0 or less falls back to the current page, e.g. page 3 gives lastPage 3.
        lastPage = if (data.pageCount > 0) data.pageCount else page
        nextPage = page + 1
        findViewById<TextView>(R.id.total_label).text =
            if (data.total > 0) "共 ${NumberFormat.getIntegerInstance().format(data.total)} 部" else ""
        emptyView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        if (adapter.items.isEmpty()) {
            emptyView.text = "没有找到相关影片"
        }
    } catch (e: Exception) {
        // Cancellation is rethrown rather than shown as a network error.
        if (e is CancellationException) throw e
        if (requestId != this.requestId) return
        if (adapter.items.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            emptyView.text = "${e.networkErrorMessage()}\n点击重试"
        }
        showToast(e.networkErrorMessage())
    } finally {
        endLoading()
    }
}
