package app.cinema.ui

import app.cache.MediaTransportAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The cast bar's rewind / forward: reads the TV's position, moves it by deltaMs of playback time
 * (mapped through segments when the HLS playlist had inserted parts), kept within 0 and the
 * duration, and seeks there. A TV that does not answer is ignored.
 */
class DispatchedLoadTask(
    private val session: MediaTransportAdapter,
    private val segments: SegmentTimeMap?,
    private val deltaMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            try {
                val (rawPos, rawDur) = session.queryStatus()?.first ?: return@withContext
                val pos = segments?.toPlayback(rawPos) ?: rawPos
                val dur = if (rawDur > 0) segments?.toPlayback(rawDur) ?: rawDur else rawDur
                var target = maxOf(0L, pos + deltaMs)
                if (dur > 0) target = minOf(target, dur)
                session.seekTo(segments?.toSource(target) ?: target)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The TV may be gone already.
            }
        }
    }
}
