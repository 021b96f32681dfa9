/*
 * After 1.5 s, if the logged-in uid still equals mode, uploads the tagged list and then the
 * pending changes, each in its own runSafely call.
 */
package app.cinema.ui

import kotlinx.coroutines.delay

class SessionJob(private val mode: Int, private val tag: String) {
    suspend operator fun invoke() {
        delay(1_500)
        if (!CinemaUtils.isLoggedIn() || CinemaUtils.getUid() != mode) return
        SyncManager.runSafely { ModeJob(0, tag)() }
        SyncManager.runSafely { StopJob(mode, tag)() }
    }
}
