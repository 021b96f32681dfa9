package app.cinema.ui

import android.widget.Button
import com.brasatia.cinema.SettingsActivity
import java.util.concurrent.CancellationException

/**
 * The last step of deleting the account: LogoutTask asks the server and wipes this account's
 * local data. On success the screen is rebuilt logged out; on failure the dialog is unlocked so
 * the user can try again. activity.notificationsEnabled (the running flag) is cleared either way.
 */
class DeleteAccountTask(
    val activity: SettingsActivity,
    val password: String,
    val userId: Int,
    val dialog: j.f_2,
    val button: Button,
    val cancelButton: Button
) {
    suspend fun run() {
        try {
            val message = LogoutTask(password, userId, activity).run()
            activity.notificationsEnabled = false
            CinemaUtils2.showToast(activity, message)
            dialog.dismiss()
            activity.recreate()
        } catch (e: Exception) {
            activity.notificationsEnabled = false
            if (e is CancellationException) {
                throw e
            }
            CinemaUtils2.showToast(activity, CinemaUtils2.networkErrorMessage(e))
            if (dialog.isShowing) {
                button.isEnabled = true
                cancelButton.isEnabled = true
                dialog.setCancelable(true)
            }
        }
    }
}
