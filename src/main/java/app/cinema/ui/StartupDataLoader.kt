/*
 * Schedules a line probe, fetches home data, and caches it only when the account key still equals
 * userId and some list is non-empty.
 */
package app.cinema.ui

suspend fun loadStartupData(userId: String): HomeData {
    LineManager.probeAfterDelay(2500)
    val data = ApiClient.getHome()
    if (AppSettings.getAccountKey() == userId &&
        (data.hot.isNotEmpty() || data.sections.isNotEmpty() || data.latest.isNotEmpty())
    ) {
        HomeDataCache.instance.save(data)
    }
    return data
}
