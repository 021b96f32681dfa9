/*
 * Wraps one source load as a suspend function of a CoroutineScope, so a coroutine launcher can run
 * it in the caller's scope with the stored line, episode, start time and auto-switch flag.
 */
package core

import app.cinema.ui.PlayerLoader
import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads line lineId, episode episodeId and starts playing it (PlayerLoader). */
class SourceLoadTask(
    private val activity: PlayerActivity,
    private val lineId: Int,
    private val episodeId: Int,
    private val startedAt: Long,
    private val autoSwitched: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh PlayerLoader is built on each invoke; the completion argument is never kept.
        PlayerLoader(activity, lineId, episodeId, startedAt, autoSwitched)(scope)
    }
}
