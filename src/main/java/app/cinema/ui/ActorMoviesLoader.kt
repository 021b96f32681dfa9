/*
 * Loads one page of an actor's films into the activity's adapter, advances its paging counters and
 * shows empty or failed results in messageView. The paging state (currentPage, totalPages,
 * reachedEnd, loading) lives on ActorActivity, so each call loads the page currentPage points to,
 * and the finally block clears loading so the next call can start.
 */
package app.cinema.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.brasatia.cinema.ActorActivity
import com.brasatia.cinema.R
import java.util.concurrent.CancellationException

/** 按页加载某演员参演的影片：首页时更新详情与计数，列表为空时显示提示，最后关闭加载状态并隐藏进度条。 */
internal class ActorMoviesLoader(
    private val activity: ActorActivity,
    private val messageView: TextView,
    private val progressBar: ProgressBar,
) {
    suspend operator fun invoke() {
        try {
            val data = ApiClient.getActorPage(activity.currentPage, activity.actorName)
            // Only the first page refreshes the header at adapter position 0 and the count label;
            // later pages only append items.
            if (activity.currentPage == 1) {
                activity.adapter.detail = data.actor
                val count = data.page.total
                activity.adapter.episodeCount = count
                activity.adapter.notifyItemRangeChanged(0, 1, null)
                // For example, a total of 12 shows "12 部", while zero or a negative total clears
                // the label.
                activity.findViewById<TextView>(R.id.detail_count).text = if (count > 0) "$count 部" else ""
            }
            activity.adapter.addItems(data.page.list)
            val pages = data.page.pageCount
            // A non-positive pageCount means the current page is taken as the last one; pageCount
            // 0 on page 3 sets totalPages to 3.
            activity.totalPages = if (pages <= 0) activity.currentPage else pages
            activity.currentPage++
            activity.reachedEnd = false
            if (activity.adapter.items.isEmpty()) {
                messageView.visibility = View.VISIBLE
                messageView.text = "没有找到「${activity.actorName}」参演的影片"
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            if (e is CancellationException) throw e
            // With nothing loaded yet, reachedEnd is set and the message offers a retry; with
            // items already shown, only a toast appears.
            if (activity.adapter.items.isEmpty()) {
                activity.reachedEnd = true
                messageView.visibility = View.VISIBLE
                messageView.text = ErrorUtils.networkErrorMessage(e) + "\n点击重试"
            } else {
                ErrorUtils.showToast(activity, ErrorUtils.networkErrorMessage(e))
            }
        } finally {
            activity.loading = false
            progressBar.visibility = View.GONE
        }
    }
}
