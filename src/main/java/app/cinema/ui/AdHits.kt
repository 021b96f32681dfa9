package app.cinema.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports ad impressions and clicks to the site in the background (CinemaUtils.createAdView and
 * handleAdClick). A failed report is dropped.
 */
object AdHits {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun report(adId: Int, act: String) {
        if (adId <= 0) return
        scope.launch {
            if (act == "show") ShowDeviceJob(adId).invoke()
            else runCatching { ApiClient.adHit(adId, act) }
        }
    }
}
