package app.cinema.ui

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PendingPlayCache.prefetch's job: fetches the play info of one episode (PagedFetchJob, null on
 * failure) and keeps it under key, where takeCached finds it for 5 minutes. The key leaves
 * pending whatever the outcome, so a later prefetch can try again.
 */
class PlayInfoPrefetchTask(
    private val vodId: Int,
    private val routeId: Int,
    private val episodeId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val info = PagedFetchJob(vodId, routeId, episodeId).run() ?: return
            synchronized(PendingPlayCache.lock) { PendingPlayCache.cache[key] = CachedPlayInfo(info, SystemClock.elapsedRealtime()) }
        } finally {
            synchronized(PendingPlayCache.lock) { PendingPlayCache.pending.remove(key) }
        }
    }
}
