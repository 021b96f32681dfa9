/*
 * Posts a comment, replying to replyId when it is positive and otherwise to rootId. On success it
 * removes the draft and popup and, unless finishing, inserts the result and shows a toast. On
 * failure it resets the send bar, and an expired login keeps the snapshot for reposting after
 * login. pendingScroll is always cleared.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

suspend fun CommentPanel.publishComment(
    text: String, snapshot: CommentTarget, replyTo: CommentKey?, inputBar: CommentInput,
) {
    try {
        val result = ApiClient.postComment(
            source, text, replyTo?.nid ?: 0, replyTo?.sid ?: 0,
            if (snapshot.replyId > 0) snapshot.replyId else snapshot.rootId, 0, snapshot.nick,
        )
        // The draft is removed on success before any finishing check.
        drafts.remove(snapshot.toKey())
        inputBar.popup.dismissPopup()
        if (!isFinishing) {
            CommentPanel.insertComment(this, snapshot, result.item, result.pending)
            activity.showToast(result.msg)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // When finishing, it returns without touching the bar, though finally still runs.
        if (isFinishing) return
        inputBar.sending = false
        inputBar.sendButton.text = "发布"
        inputBar.updateCounter()
        if (e is AuthExpiredException) {
            activity.showToast("登录已过期，请重新登录")
            inputBar.popup.dismissPopup()
            // 登录后重新发布
            pendingTarget = snapshot
            loginRequired()
        } else {
            val msg = networkErrorMessage(e)
            activity.showToast(msg)
        }
    } finally {
        pendingScroll = false
    }
}
