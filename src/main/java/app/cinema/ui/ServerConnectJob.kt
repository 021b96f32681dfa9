/*
 * Checks the server by fetching its site name and toasts success or the network error; account
 * info is refreshed whichever way the request goes.
 */
package app.cinema.ui

import com.brasatia.cinema.SettingsActivity
import java.util.concurrent.CancellationException

class ServerConnectJob(val activity: SettingsActivity, val address: String) {
    suspend fun run() {
        try {
            val siteName = ApiClient.getSiteName()
            CinemaUtils2.showToast(activity, "已连上$siteName")
            SettingsActivity.warnIfInsecureHttp(activity, address)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            CinemaUtils2.showToast(activity, "连接失败：" + CinemaUtils2.networkErrorMessage(e))
        }
        SettingsActivity.INITIAL_VALUE
        activity.refreshAccountInfo()
    }
}
