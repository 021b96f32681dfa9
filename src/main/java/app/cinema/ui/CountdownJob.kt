package app.cinema.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import overlay.OverlayController
import kotlin.coroutines.Continuation

/**
 * The pause ad's countdown: after seconds the ad is hidden again, unless another ad was set on the
 * overlay meanwhile.
 */
class CountdownJob(
    private val overlay: OverlayController,
    private val seconds: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val view = overlay.adView
        delay(seconds * 1000L)
        if (overlay.adView === view) {
            overlay.hide()
        }
    }
}
