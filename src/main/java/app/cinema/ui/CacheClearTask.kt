/*
 * Runs StopPlaybackContinuation with the given adapter on the IO dispatcher, suspending the caller
 * until it finishes.
 */
package app.cinema.ui

import app.cache.MediaTransportAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearCache(cacheManager: MediaTransportAdapter) {
    withContext(Dispatchers.IO) {
        StopPlaybackContinuation(cacheManager, null)(this, null)
    }
}
