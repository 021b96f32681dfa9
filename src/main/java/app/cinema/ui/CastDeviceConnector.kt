package app.cinema.ui

import com.brasatia.cinema.PlayerActivity
import core.CastDevice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Connects to a TV entered by hand (Settings of the cast sheet, pref `cast_manual`): the device
 * description at [location] is read off the main thread, then the player casts to that device.
 * A device that can't be reached is reported with a toast; the saved address stays.
 */
class CastDeviceConnector(
    val activity: PlayerActivity,
    val location: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val device = try {
            withContext(Dispatchers.IO) { DlnaUtils.fetchDevice(location) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
        if (activity.isFinishing || activity.isDestroyed) return
        if (device == null || device.controlUrl.isNullOrEmpty()) {
            CinemaUtils2.showToast(activity, "连接失败，请检查地址")
            return
        }
        PlayerActivity.castToDevice(activity, CastDevice(device.name, device.location, device.controlUrl, device.udn))
    }
}
