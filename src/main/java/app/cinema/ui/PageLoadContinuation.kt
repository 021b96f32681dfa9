/*
 * Sends a comment report and closes the popup with the server's message on success. On failure it
 * re-enables the dialog unless the activity is finishing, and an expired login also closes the
 * popup and calls loginRequired.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

internal suspend fun reportCommentPage(
    report: Comment,
    reason: Int,
    description: String,
    chip: ChoiceInputDialog,
    vm: CommentPanel,
) {
    try {
        // The server receives reason plus one, so 0 is sent as 1.
        val message = ApiClient.reportComment(report.commentId,
            reason + 1, description)
        chip.popup.dismissPopup()
        CinemaUtils2.showToast(vm.activity, message)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        val labels = CommentPanel.REPORT_REASONS
        if (vm.isFinishing()) return
        chip.submitting = false
        chip.updateOptions()
        val act = vm.activity
        if (e is AuthExpiredException) {
            CinemaUtils2.showToast(act, "登录已过期，请重新登录")
            chip.popup.dismissPopup()
            vm.loginRequired.invoke()
        } else {
            CinemaUtils2.showToast(act,
                CinemaUtils2.networkErrorMessage(e))
        }
    }
}
