/*
 * Runs check-in, stores the returned VIP state, and toasts the server message or a default when it
 * is blank.
 */
package app.cinema.ui

import kotlinx.coroutines.CancellationException

/** 签到，结束后刷新界面 */
suspend fun ProfileFragment.checkInTask() {
    try {
        val p = ApiClient.checkin().also { saveVipState(it.second) }.first
        showToastOf(if (p.isBlank()) "签到成功" else p)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        showToastOf(networkErrorMessage(e))
    } finally {
        // Runs on success, failure and cancellation alike.
        checkingIn = false
    }
    refreshViews()
}
