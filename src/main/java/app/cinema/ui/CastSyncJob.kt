package app.cinema.ui

import cast.TaggedValue
import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One cast poll of the player's cast tick: reads the TV's position and state for session and
 * applies it (syncPlaybackProgress), which reposts runnable while generation is still current.
 */
class CastSyncJob(
    private val activity: PlayerActivity,
    private val session: TaggedValue,
    private val generation: Int,
    private val source: PlayInfo?,
    private val runnable: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.syncPlaybackProgress(session, generation, source, runnable)
    }
}
