/*
 * Sends the trimmed feedback text for a keyword, toasts the server's reply and closes the dialog.
 * On failure it toasts a network error and, if the dialog is still showing, makes the contact view
 * enabled and fully opaque again.
 */
package app.cinema.ui

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import java.util.concurrent.CancellationException

internal suspend fun submitDialogTask(
    keyword: String,
    description: EditText,
    host: android.content.Context,
    dialog: Dialog,
    contact: TextView,
) {
    try {
        val msg = ApiClient.sendFeedback(
            type = 0,
            keyword = keyword,
            description = description.text.toString().trim(),
            imdbId = "",
        )
        CinemaUtils.showToast(host, msg)
        dialog.dismiss()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        CinemaUtils.showToast(host, CinemaUtils.networkErrorMessage(e))
        if (dialog.isShowing) {
            contact.isEnabled = true
            contact.alpha = 1.0f
        }
    }
}
