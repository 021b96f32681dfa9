/*
 * Runs startup warm-up steps in order, each inside runCatching so one failure does not stop the
 * rest, then waits three seconds before uploading any pending crash report.
 */
package app.cinema.ui

import com.brasatia.cinema.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runStartupTasks(app: App) {
    // Home data is prefetched only with privacy consent, and a failed consent check counts as no
    // consent.
    if (runCatching { AppSettings.hasPrivacyConsent() }.getOrElse { false }) {
        runCatching { if (HomeDataCache.peek() == null) HomeDataCache.scope.launch { HomeDataCache.instance.startFetch() } }
    }
    runCatching { WatchHistory.instance.getHistory() }
    runCatching { FavoritesRepository.INSTANCE.getFavorites() }
    runCatching { MessageStore.getUnreadCount() }
    runCatching {
        val uid = if (CinemaUtils.isLoggedIn()) CinemaUtils.getUid() else 0
        if (uid > 0) synchronized(CinemaUtils.replyLock) { CinemaUtils.loadReplies(uid) }
    }
    runCatching { UpdateManager.cleanupStale() }
    delay(3000)
    app.uploadPendingCrash()
}
