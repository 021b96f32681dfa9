/*
 * Uploads pending changes for mode and tag through SyncManager.
 */
package app.cinema.ui

class StopJob(private val mode: Int, private val tag: String) {
    suspend operator fun invoke() { SyncManager.uploadChanges(mode, tag) }
}
