/*
 * Deletes a comment through the API, then reports the change and toasts if the panel is still
 * open. An expired login triggers loginRequired; other failures get a network message.
 */
package app.cinema.ui

import kotlinx.coroutines.CancellationException

/** 删除评论，并处理登录过期和其他异常。 */
suspend fun CommentPanel.deleteItem(item: Comment) {
    val id = item.commentId
    try {
        val total = ApiClient.deleteComment(id)
        if (!isFinishing()) {
            // A root comment with replies passes "masked"; any other item passes an empty string.
            CommentPanel.onCommentChanged(this, item, if (item.isRoot() && item.replyCount > 0) "masked" else "")
            activity.showToast("已删除")
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (!isFinishing()) {
            // 登录过期时通知外层。
            if (e is AuthExpiredException) {
                activity.showToast("登录已过期，请重新登录")
                loginRequired()
            } else {
                // 其他异常只弹错误提示。
                activity.showToast(networkErrorMessage(e))
            }
        }
    } finally {
        // Runs on success, failure and cancellation, so the id never stays in unusedIds.
        unusedIds.remove(id)
    }
}
