/*
 * Submits a request for a movie. On success it marks the name seen and relabels the button. On
 * failure it re-enables the button at full opacity and shows the error, while cancellation is
 * rethrown.
 */
package app.cinema.ui

import android.view.View
import android.widget.TextView
import com.brasatia.cinema.SearchActivity
import java.util.concurrent.CancellationException

suspend fun SearchActivity.requestMovie(
    name: String,
    btn: View,
) {
    try {
        val msg = ApiClient.getMovieRequest(name, "")
        seenItems.add(name)
        (btn as TextView).text = "已求片，上架后通知你"
        UiUtils.showToast(this, msg)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        btn.isEnabled = true
        btn.alpha = 1f
        val emsg = UiUtils.networkErrorMessage(e)
        UiUtils.showToast(this, emsg)
    }
}
