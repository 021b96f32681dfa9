package app.cinema.ui

class ModeJob(private val mode: Int, private val tag: String) {
    suspend operator fun invoke(): Any? {
        return when (mode) {
            // Tag "fav" uploads favorites, any other tag uploads watch history.
            0 -> { val list = if (tag == "fav") FavoritesRepository.getFavorites() else WatchHistory.getHistory(); ApiClient.putSyncData(tag, WatchHistory.toJson(list)); Unit }
            else -> ApiClient.inviteBind(tag)
        }
    }
}
