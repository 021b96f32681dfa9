/*
 * Reads a stored detail on the IO dispatcher and returns if there is none. It binds that detail
 * only when the activity shows no detail yet and is not finishing.
 */
package app.cinema.ui

import android.view.View
import com.brasatia.cinema.DetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DetailRefreshTask(
    private val itemId: Int,
    private val activity: DetailActivity,
    private val loadingView: View,
) {
    suspend fun run() {
        val diskDetail = withContext(Dispatchers.IO) {
            app.cinema.ui.loadDetailRoute(itemId)
        } ?: return
        if (activity.currentDetail == null && !activity.isFinishing) {
            loadingView.visibility = View.GONE
            activity.bindVideo(diskDetail, false)
        }
    }
}
