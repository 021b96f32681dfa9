/*
 * Fetches the server's app record, shows the installed version, then toasts a failure, flags a
 * newer build and opens the update dialog, or reports the app as current; nothing is shown once
 * the activity is finishing.
 */
package app.cinema.ui

import com.brasatia.cinema.SettingsActivity
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun checkUpdate(activity: SettingsActivity) {
    val app = runCatching { ApiClient.getHome().app }
        .onFailure { if (it is CancellationException) throw it }
        .getOrNull()
    activity.permissionRequested = false
    if (activity.isFinishing) {
        return
    }
    // If the lookup fails, MAX_VALUE makes no server version count as newer.
    var code = Integer.MAX_VALUE
    runCatching {
        code = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
    }
    var version: String? = ""
    runCatching {
        version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
    }
    activity.updateValue.text =
        "v$version"
    when {
        app == null -> CinemaUtils2.showToast(activity, "检查失败，请稍后再试")
        !(app.versionCode <= code || app.download.isBlank()) -> {
            activity.updateValue.text =
                "有新版本"
            activity.updateValue.setTextColor(0xff00c8c8.toInt())
            // Forced only when the installed code is below a positive minCode, e.g. installed 10
            // with minCode 11.
            val forceUpdate = app.minCode > 0 && code < app.minCode
            AppHelpers.showUpdateDialog(activity, app, forceUpdate, null)
        }
        else -> {
            activity.updateValue.text = "已是最新"
            CinemaUtils2.showToast(activity, "当前已是最新版本")
        }
    }
}
