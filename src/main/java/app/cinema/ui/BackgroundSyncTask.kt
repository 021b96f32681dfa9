/*
 * Delegates to one suspending call that syncs stored messages.
 */
package app.cinema.ui

internal class BackgroundSyncTask {
    suspend fun run() = MessageStore.syncMessages()
}
