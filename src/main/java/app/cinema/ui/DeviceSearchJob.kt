/*
 * Runs DLNA discovery on the IO dispatcher, with 3000 as its first argument. It then replaces the
 * device list, refreshes the adapter and writes a status line into the dialog.
 */
package app.cinema.ui

import android.widget.TextView
import com.brasatia.cinema.PlayerActivity
import com.brasatia.cinema.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceSearchJob(private val activity: PlayerActivity, private val devices: ArrayList<Any>, private val adapter: ResultAdapter, private val rootView: android.app.Dialog) {
    suspend operator fun invoke() {
        // Any throwable becomes an empty list, so a failed search shows the not-found hint.
        val found = try { withContext(Dispatchers.IO, DlnaDiscoverCoroutine(3000, null, activity) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Any>) } catch (t: Throwable) { emptyList<Any>() }
        // Leaves the views alone if the activity was destroyed during discovery.
        if (activity.isDestroyed) return
        devices.clear(); devices.addAll(found); adapter.notifyDataSetChanged()
        rootView.findViewById<TextView>(R.id.ypd_dlna_status)?.text = if (found.isEmpty()) "没找到设备，请确认手机和电视在同一个 Wi-Fi，且电视已开启投屏/DLNA" else "找到 ${found.size} 台"
    }
}
