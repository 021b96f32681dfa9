/*
 * Loads an item's detail from the network and refreshes the detail screen with it. If copies of
 * the new and previous video built with the same arguments compare equal, only the info text (when
 * hits changed) and autoplay are updated; otherwise the video is rebound. Both success and
 * fallback reload comments when tab 0 is selected, then render. The loading view is hidden on
 * every exit.
 */
package app.cinema.ui

import android.view.View
import android.widget.TextView
import com.brasatia.cinema.DetailActivity
import com.brasatia.cinema.R
import kotlinx.coroutines.CancellationException

internal class DetailLoadTask(
    private val itemId: Int,
    private val activity: DetailActivity,
    private val errorText: TextView,
    private val loadingView: View,
) {
    suspend fun run() {
        try {
            val z = ApiClient.getDetail(itemId)
            val prev = activity.loadedVideo
            // A null previous video always takes the full rebind path.
            if (prev != null && VodDetail.copy(z, false, 0x20080000, 0) == VodDetail.copy(prev, false, 0x20080000, 0)) {
                if (z.hits != prev.hits) activity.bodyView.findViewById<TextView>(R.id.detailInfo)?.text = activity.buildInfoText(z)
                activity.maybeAutoPlay(z)
            } else {
                activity.bindVideo(z, true)
            }
            if (z.stale) CinemaUtils.showToast(activity, "网络不佳，已显示上次缓存的内容")
            activity.commentState?.let { c -> if (c.tabIndex == 0) c.loadComments(false) }
            activity.renderDetail(z)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of showing a network error.
            if (e is CancellationException) throw e
            val z = activity.currentDetail
            // With no detail on screen, the error text becomes a retry prompt; otherwise the
            // existing detail stays and only a toast appears.
            if (z == null) {
                errorText.visibility = View.VISIBLE
                errorText.text = CinemaUtils.networkErrorMessage(e) + "\n点击重试"
            } else {
                CinemaUtils.showToast(activity, CinemaUtils.networkErrorMessage(e))
                activity.commentState?.let { c -> if (c.tabIndex == 0) c.loadComments(false) }
                activity.renderDetail(z)
            }
        } finally {
            loadingView.visibility = View.GONE
        }
    }
}
