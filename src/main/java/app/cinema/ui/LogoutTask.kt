/*
 * Calls the account deletion API with the token and returns its result. Local cleanup runs only
 * after that call returns, and only if the given user is still the logged-in one. It clears
 * history and favorites, rotates the rank cache key, resets the uid-keyed reply caches, then ends
 * the session.
 */
package app.cinema.ui

import com.brasatia.cinema.SettingsActivity

internal class LogoutTask(
    private val token: String,
    private val userId: Int,
    private val activity: SettingsActivity,
) {
    suspend fun run() = ApiClient.deleteAccount(token).also {
        // If another account logged in meanwhile, its local data is left untouched.
        if (CinemaUtils.isLoggedIn() && CinemaUtils.getUid() == userId) {
            WatchHistory.instance.replaceAll(emptyList<HistoryItem>())
            synchronized(FavoritesRepository.INSTANCE) { FavoritesRepository.saveFavs(emptyList<HistoryItem>()) }
            RankCache.INSTANCE.rotateKey()
            val uid = CinemaUtils.getUidOrZero()
            // Reply keys embed the uid, so a zero uid skips this per-account cleanup.
            if (uid > 0) {
                synchronized(CinemaUtils.replyLock) {
                    // Reset the in-memory reply cache and persist the empty list under this account's key
                    val key = "replies_${AppSettings.getAccountKey()}_$uid"
                    CinemaUtils.cachedReplies = emptyList()
                    CinemaUtils.cachedRepliesKey = key
                    CacheStore.registerListener(key) { CinemaUtils.encodeReplies(emptyList()) }
                }
                AppSettings.getPrefs().edit().remove("reply_last_${AppSettings.getAccountKey()}_${uid}")
                    .remove(CinemaUtils.replySyncKey(uid)).apply()
            }
            // The session is cleared only after the cleanup above has read the current uid.
            CinemaUtils.clearSession()
            AppSettings.setNickname("")
            AppSettings.getPrefs().edit().remove("last_login_user").apply()
        }
    }
}
