package core

import app.cinema.ui.PlayInfo
import app.cinema.ui.refreshPlayer
import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * After the unlock prompt: asks the server again whether source is unlocked now, and resumes
 * when it is (refreshPlayer). The server decides; nothing is unlocked here.
 */
class UnlockCheckTask(
    private val activity: PlayerActivity,
    private val source: PlayInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshPlayer(activity, source)
    }
}
