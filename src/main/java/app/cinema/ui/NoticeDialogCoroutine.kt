/*
 * Refreshes the line dispatch if the last refresh is more than a minute old, then shows the stored
 * line_notice message once in a dialog.
 */
package app.cinema.ui

import androidx.appcompat.app.AlertDialog
import com.brasatia.cinema.MainActivity

suspend fun showNotice(activity: MainActivity) {
        // 距上次刷新线路超过一分钟时，先刷新一次线路，失败则忽略
        val now = System.currentTimeMillis()
        if (now - LineManager.lastRefreshAt > 60_000) {
            runCatching { LineManager.refreshDispatchAsync() }
        }
        val message = AppSettings.getPrefs().getString("line_notice", "").orEmpty()
        if (message.isNotEmpty()) {
            // The notice is removed before the finishing check, so a notice read while the
            // activity is finishing is dropped and never shown.
            AppSettings.getPrefs().edit().remove("line_notice").apply()
        }
        if (message.isNotEmpty() && !activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setTitle("公告")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show()
        }
    }
