/*
 * Builds a playback feedback message from the chosen error reason, the title and any optional
 * details, submits it, and reports the outcome through the dialog and a toast. The class is a
 * suspending lambda that runs this submission with its captured arguments and ignores both the
 * scope and the continuation.
 */
package app.cinema.ui

import android.app.Activity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun reportPlaybackFeedback(
    cinemaId: Int,
    title: String,
    presenter: ChoiceInputDialog,
    activity: Activity,
    index: Int,
    detail: String,
    error: String,
    custom: String
) {
    try {
        val builder = StringBuilder("【播放反馈】")
        // The index must be within errorReasons, since an out-of-range index throws and ends up in
        // the catch below.
        builder.append(PlaybackReport.errorReasons[index])
        builder.append("\n《")
        builder.append(title)
        builder.append("》")
        // Blank detail, error or custom text is left out, so only an error gives the reason, the
        // title line, then an error line.
        if (!detail.isBlank()) {
            builder.append(" ")
            builder.append(detail)
        }
        if (!error.isBlank()) {
            builder.append("\n出错：")
            builder.append(error)
        }
        if (!custom.isBlank()) {
            builder.append("\n")
            builder.append(custom)
        }
        val content = builder.toString()
        val message = ApiClient.submitFeedback(cinemaId, content, "", title)
        // The popup closes only after a successful submit, and the server's returned message is
        // then toasted.
        presenter.popup.dismissPopup()
        UiUtils.toast(activity, message)
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of showing it as an error.
        if (e is CancellationException) throw e
        // Only touch the UI while the activity is still alive
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Clearing submitting and refreshing the options lets the user submit again.
            presenter.submitting = false
            presenter.updateOptions()
            UiUtils.toast(activity, UiUtils.describeError(e))
        }
    }
}

/** The feedback form's submit (ReportSubmitAction), launched in the activity's scope. */
class PlaybackFeedbackTask(
    private val cinemaId: Int,
    private val title: String,
    private val presenter: ChoiceInputDialog,
    private val activity: Activity,
    private val index: Int,
    private val detail: String,
    private val error: String,
    private val custom: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reportPlaybackFeedback(cinemaId, title, presenter, activity, index, detail, error, custom)
    }
}
