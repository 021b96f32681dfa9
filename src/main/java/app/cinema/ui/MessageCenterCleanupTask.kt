/*
 * Refreshes the message summary, then, if the activity is still alive, allows auto-open, redraws
 * content and handles a pending open once resumed.
 */
package app.cinema.ui

import androidx.lifecycle.Lifecycle
import com.brasatia.cinema.MessageCenterActivity
import java.util.concurrent.CancellationException

internal suspend fun MessageCenterActivity.runCleanupTask() {
    try {
        MessageStore.fetchMessagesSummary()
    } catch (e: Exception) {
        // Rethrowing cancellation stops the coroutine; other failures still reach the refresh.
        if (e is CancellationException) throw e
    }
    if (!isFinishing && !isDestroyed) {
        allowAutoOpen = true
        refreshContent()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            handlePendingOpen()
        }
    }
}
