package core

import android.widget.TextView
import app.cinema.ui.castProjectionTask
import app.cinema.ui.pauseToggleCoroutine
import cast.TaggedValue
import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Pause / resume on the TV (pauseToggleCoroutine), labelling button. */
class CastToggleTask(
    private val activity: PlayerActivity,
    private val session: TaggedValue,
    private val button: TextView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.pauseToggleCoroutine(session, button)
    }
}

/**
 * After the screen is recreated during a cast: takes the TV over again when it still plays url,
 * otherwise plays locally (castProjectionTask).
 */
class CastReconnectTask(
    private val activity: PlayerActivity,
    private val url: String,
    private val session: TaggedValue,
    private val device: CastDevice,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.castProjectionTask(url, session, device)
    }
}
