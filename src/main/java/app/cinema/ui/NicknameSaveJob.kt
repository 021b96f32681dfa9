/*
 * Sends a new nickname to the server and stores the result locally, then refreshes the account
 * info, confirms with a toast and dismisses the dialog. On failure it toasts the network error and
 * re-enables the still-open dialog for a retry.
 */
package app.cinema.ui

import android.widget.Button
import com.brasatia.cinema.SettingsActivity
import java.util.concurrent.CancellationException

class NicknameSaveJob(
    val nickname: String,
    val userId: Int,
    val activity: SettingsActivity,
    val dialog: j.f_2,
    val button: Button
) {
    suspend fun run() {
        try {
            val userInfo = ApiClient.updateNickname(nickname)
            // Skips local storage if the user logged out or changed while the request ran.
            if (CinemaUtils.isLoggedIn() && CinemaUtils.getUid() == userId && userInfo.uid == userId) {
                if (userInfo.token.length > 0) {
                    CinemaUtils.saveUser(userInfo)
                } else {
                    val deviceId = AppSettings.cachedDeviceId
                    val nick = userInfo.nick
                    // Falls back to the typed nickname when the server's is blank.
                    AppSettings.setNickname(if (nick.isBlank()) nickname else nick)
                }
            }
            SettingsActivity.INITIAL_VALUE
            activity.refreshAccountInfo()
            CinemaUtils2.showToast(activity, "昵称已保存")
            dialog.dismiss()
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            CinemaUtils2.showToast(activity, CinemaUtils2.networkErrorMessage(e))
            if (dialog.isShowing) {
                button.isEnabled = true
                dialog.setCancelable(true)
            }
        }
    }
}
