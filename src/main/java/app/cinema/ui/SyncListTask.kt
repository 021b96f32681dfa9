/*
 * Fetches updates for the given items, merges them into favorites, and refreshes the fragment's
 * favorites view when it is showing.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

suspend fun syncListTask(items: List<Any>, syncStart: Long, favUid: Int, m: FavoriteHistoryFragment) {
    val paramCopy = items
    val paramSyncStart = syncStart
    val paramFavUid = favUid
    val m = m

    val updates = try {
        ApiClient.getUpdates(paramCopy)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed fetch sets lastLoadTime to 540000 ms (nine minutes) before syncStart.
        FavoriteHistoryFragment.lastLoadTime = paramSyncStart - 540000L
        null
    }
    if (updates == null) {
        return
    }

    val currentUid = if (CinemaUtils.isLoggedIn()) CinemaUtils.getUid() else 0
    // Results are dropped if the logged-in user changed after the sync began.
    if (currentUid != paramFavUid) return
    if (updates.isNotEmpty()) {
        FavoritesRepository.INSTANCE.mergeFavorites(updates)
        if (m.V != null) {
            if (m.favoritesMode) {
                m.updateUi()
            }
        }
    }
}
