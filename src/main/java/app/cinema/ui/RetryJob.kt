/*
 * Buys playback for attempt, then shows the returned message and runs callback. On failure it
 * shows a network error and reopens the VIP dialog with the same arguments.
 */
package app.cinema.ui

import android.os.Build
import java.util.concurrent.CancellationException

class RetryJob(private val attempt: Int, private val activity: j.h_2, private val callback: () -> Unit, private val durationDays: Int, private val index: Int, private val autoRenew: Boolean, private val hasVip: Boolean, private val onUnlocked: (Any) -> Unit) {
    suspend operator fun invoke() {
        try { val res = ApiClient.buyPlay(attempt); CinemaUtils2.showToast(activity, res.first as String); callback() }
        catch (e: Exception) {
            // Rethrown so that cancelling the coroutine does not show an error toast or a dialog.
            if (e is CancellationException) throw e
            CinemaUtils2.showToast(activity, CinemaUtils2.networkErrorMessage(e))
            // No dialog in picture-in-picture mode, which can only be checked from API 26 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isInPictureInPictureMode) return
            CinemaUtils.showVipDialog(activity, attempt, durationDays, index, autoRenew, hasVip, onUnlocked, callback)
        }
    }
}
