package app.cinema.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * Loads replies of the sheet's root comment after cursor [after], started by
 * ReplyPanel.loadReplies. [refreshOnly] replaces the loaded replies, otherwise the page is appended.
 * A result for an older [reqId] is dropped.
 */
internal class LoadRepliesCoroutine(
    private val sheet: ReplyPanel,
    private val after: Int,
    private val reqId: Int,
    private val refreshOnly: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(sheet) {
            try {
                val result = ApiClient.getCommentReplies(rootId, after)
                if (reqId != this.requestId || isActivityGone()) return
                rootComment = result.root
                if (refreshOnly) replies.clear()
                // Replies already listed or pinned are not added twice.
                val shown = (replies + pinnedReplies).mapTo(HashSet()) { (it as Comment).commentId }
                replies.addAll(result.list.filter { it.commentId !in shown })
                page = result.nextAfter
                hasMore = result.hasMore
                totalCount = result.total
                loadState = 1
                pageState = 0
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (reqId != this.requestId || isActivityGone()) return
                if (refreshOnly) {
                    errorMessage = ErrorUtils.networkErrorMessage(e)
                    loadState = 2
                } else {
                    pageState = 2
                }
            }
            refresh()
            // A reply named by a notification (dataVersion) is looked for once the list is shown.
            if (dataVersion > 0) recyclerView.post(PopupRunnable(this, 1))
        }
    }
}
