package app.cinema.ui

/**
 * Syncs stored messages, discarding any exception the sync throws.
 */
internal suspend fun releaseFetch() {
    runCatching { MessageStore.syncMessages() }
}
