/*
 * Fetches the first page of replies to one comment and shows them under the comment at parentPos,
 * or shows a network error; both paths do nothing once the panel is finishing.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

internal suspend fun loadPageTask(
    parentId: Int,
    activity: CommentPanel,
    parentPos: Int,
): Unit {
    try {
        val result = ApiClient.getCommentReplies(parentId, 0)
        if (activity.isFinishing()) return
        activity.showReplies(result.root, parentPos)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (activity.isFinishing()) return
        CinemaUtils.showMessage(activity.activity, ErrorUtils.networkErrorMessage(e))
    }
}
