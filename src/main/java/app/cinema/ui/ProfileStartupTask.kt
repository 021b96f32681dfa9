package app.cinema.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs once the profile screen's view exists (on the view's lifecycle): a signed-in user's account,
 * points and VIP state are read again from the server (`ApiClient.getMe`) and stored, then the
 * screen is redrawn. A failure keeps what is stored; an expired session has already been cleared
 * by the request, and the redraw then shows the signed-out state.
 */
class ProfileStartupTask(
    val fragment: ProfileFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (CinemaUtils.isLoggedIn()) {
            try {
                CinemaUtils.saveUser(ApiClient.getMe())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
        fragment.refreshViews()
    }
}
