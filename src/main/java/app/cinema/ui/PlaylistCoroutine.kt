/*
 * Loads the detail for playerId. Any failure gives null, but cancellation is rethrown so the
 * coroutine still stops.
 */
package app.cinema.ui

import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.CancellationException

/** 加载影片详情，失败时返回 null。 */
internal suspend fun PlayerActivity.playlistCoroutine(): VodDetail? {
    return try {
        val vodId = playerId
        ApiClient.getDetail(vodId)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        null
    }
}
