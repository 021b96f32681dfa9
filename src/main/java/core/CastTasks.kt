package core

import android.widget.TextView
import app.cinema.ui.PlayInfo
import app.cinema.ui.SegmentTimeMap
import cast.TaggedValue
import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Starts casting source to the session's TV: SetAVTransportURI with the resolved url and label,
 * Play, then a seek to positionMs (mapped onto the stream by segments when the HLS playlist had
 * inserted parts). A result is applied only while session and generation are still current.
 */
class CastStartTask(
    private val segments: SegmentTimeMap?,
    private val activity: PlayerActivity,
    private val session: TaggedValue,
    private val generation: Int,
    private val status: TextView,
    private val positionMs: Long,
    private val source: PlayInfo,
    private val url: String,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            try {
                session.setMediaUri(url, label, source.type ?: "")
                session.sendAction("Play", "")
                // The TV needs a moment to load the stream before it accepts a seek.
                if (positionMs > 5000L) {
                    delay(1500L)
                    session.seekTo(segments?.toSource(positionMs) ?: positionMs)
                }
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e
            }
        }
        if (activity.isDestroyed || activity.castSession !== session || activity.castGeneration != generation) {
            return
        }
        if (result != null) {
            val reason = result.message?.takeIf { it.isNotBlank() } ?: "电视没有响应"
            status.text = "投屏失败：$reason"
            return
        }
        activity.castPlaying = true
        activity.castSeeked = positionMs > 5000L
        activity.castPositionMs = positionMs
        status.text = "正在投屏：$label"
        activity.castHandler.removeCallbacks(activity.castPollRunnable)
        activity.castHandler.postDelayed(activity.castPollRunnable, 1000L)
    }
}

/** Sends Stop to the TV of session; a TV that does not answer is ignored. */
class CastStopTask(
    private val session: TaggedValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            try {
                session.sendAction("Stop", "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The TV may be gone already.
            }
        }
    }
}
