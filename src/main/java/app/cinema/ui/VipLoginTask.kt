/*
 * Runs a caller-supplied action and toasts its message or an error. Unless it is cancelled, it
 * then clears busy, restores the clicked view's text and reloads.
 */
package app.cinema.ui

import android.widget.TextView
import com.brasatia.cinema.VipActivity
import kotlinx.coroutines.CancellationException

suspend fun VipActivity.vipLoginTask(action: suspend () -> Pair<String, *>, clickedView: TextView, originalText: CharSequence) {
    try {
        val msg = action().first
        showToast(msg)
    } catch (_: AuthExpiredException) {
        showToast("登录已过期，请重新登录")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        showToast(networkErrorMessage(e))
    }
    busy = false
    clickedView.text = originalText
    reload()
}
