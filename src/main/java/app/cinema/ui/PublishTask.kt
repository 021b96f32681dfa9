package app.cinema.ui

import java.util.concurrent.CancellationException

suspend fun CommentPanel.publishComment(
    text: String, snapshot: CommentItem, replyTo: ReplyTarget?, inputBar: CommentInputBar,
) {
    try {
        val result = ApiClient.postComment(
            videoId, text, snapshot.episodeId, snapshot.sourceId,
            replyTo?.commentId ?: 0, replyTo?.userId ?: 0, replyTo?.nickname ?: "",
        )
        // The pending entry is removed on success before any finishing check.
        pendingItems.remove(snapshot.id)
        inputBar.dialog.dismiss()
        if (!isFinishing) {
            insertComment(snapshot, result.item, result.pending)
            UiUtils.showToast(activity, result.msg)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Skips UI resets on a finishing panel; finally still runs.
        if (isFinishing) return
        inputBar.sending = false
        inputBar.sendButton.text = "发布"
        inputBar.hide()
        if (e is AuthExpiredException) {
            UiUtils.showToast(activity, "登录已过期，请重新登录")
            inputBar.dialog.dismiss()
            // 登录后重新发布
            pendingTarget = snapshot
            loginPrompt.show()
        } else {
            val msg = UiUtils.networkErrorMessage(e)
            UiUtils.showToast(activity, msg)
        }
    } finally {
        // Cleared on every path, including cancellation.
        loadingState = false
    }
}
