package app.cinema.ui

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun cleanupCacheLater(
    attempt: Int,
    result: CompletableDeferred<String?>,
    sid: String,
    pendingTaskCount: AtomicInteger
) {
    try {
        // Stagger the attempts by 400 ms each
        if (attempt > 0) delay(attempt * 400L)
        // Skip measuring once another attempt has already won.
        if (!result.isCompleted) {
            val latency = withContext(Dispatchers.IO) { LineManager.measureLatency(sid) }
            // The first reachable line to complete the result wins
            if (latency.toLong() >= 0L && result.complete(sid)) {
                LineManager.switchTo(sid)
            }
        }
    } finally {
        // The last finished attempt completes the result with null if no line won
        if (pendingTaskCount.decrementAndGet() == 0) {
            result.complete(null)
        }
    }
}
