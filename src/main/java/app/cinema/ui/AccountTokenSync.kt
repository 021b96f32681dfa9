/*
 * Saves the fetched profile only if the current token matches this account's saved token, then
 * always attempts a full sync.
 */
package app.cinema.ui

suspend fun syncAccountToken() {
    val savedToken = AppSettings.getPrefs()
        .getString("acct_token_" + AppSettings.getAccountKey(), "") ?: ""
    val me = runCatching { ApiClient.getMe() }.getOrNull()
    if (me != null && savedToken.isNotEmpty() && CinemaUtils.getToken() == savedToken) {
        CinemaUtils.saveUser(me)
    }
    runCatching { SyncManager.syncAll() }
}
