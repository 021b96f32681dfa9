package app.cinema.ui

/**
 * Random page from 1 to 12, 24 hits each; null on any failure.
 */
suspend fun randomHitsFetchTask(): List<VodCard>? =
            try { ApiClient.fetchListsPage(0, (1..12).random(), 24, "hits").list } catch (_: Throwable) { null }
