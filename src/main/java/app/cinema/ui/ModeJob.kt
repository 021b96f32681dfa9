/*
 * Mode 0 uploads favourites (tag "fav") or watch history as sync data for tag. Any other mode
 * returns inviteBind(tag).
 */
package app.cinema.ui

class ModeJob(private val mode: Int, private val tag: String) {
    suspend operator fun invoke(): Any? {
        return when (mode) {
            0 -> { val list = if (tag == "fav") FavoritesRepository.INSTANCE.getFavorites() else WatchHistory.instance.getHistory(); ApiClient.putSyncData(tag, WatchHistory.toJson(list as List<HistoryItem>)); Unit }
            else -> ApiClient.inviteBind(tag)
        }
    }
}
