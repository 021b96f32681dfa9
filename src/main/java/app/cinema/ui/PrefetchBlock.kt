package app.cinema.ui

import app.constraints.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * NetworkPrefetcher's job for one play info: DispatchLambda kind 3 reads the playlist and caches
 * the first part of the stream, on the prefetcher's IO scope; StopDelayJob ends it after 25 s
 * (session flags and the job's cancel) and is itself cancelled once the prefetch returns.
 */
class PrefetchBlock(
    private val session: LazyState,
    private val info: PlayInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stop = scope.launch { StopDelayJob(session)() }
        try {
            DispatchLambda(info, 3, session).b()
        } finally {
            stop.cancel()
        }
    }
}
