/*
 * Submits the folder and link through ApiClient.changePassword, saves the returned user, toasts
 * the returned message and closes the dialog; on any other error it toasts the error message and
 * re-enables the dialog's positive button so the user can retry.
 */
package app.cinema.ui

import androidx.appcompat.app.AlertDialog
import com.brasatia.cinema.SettingsActivity
import java.util.concurrent.CancellationException

internal suspend fun downloadUpdate(folder: String, link: String, activity: SettingsActivity, dialog: AlertDialog) {
    try {
        val result = ApiClient.changePassword(folder, link)
        val message = result.first
        CinemaUtils.saveUser(result.second)
        CinemaUtils2.showToast(activity, message)
        dialog.dismiss()
    } catch (e: Exception) {
        if (e is CancellationException) {
            // Don't swallow cancellation
            throw e
        }
        CinemaUtils2.showToast(activity, CinemaUtils2.networkErrorMessage(e))
        if (dialog.isShowing()) {
            dialog.getButton(-1).isEnabled = true
        }
    }
}
