/*
 * Fetches one page of comments into the panel, merging only comments whose ids are not already
 * listed. A response is dropped when a newer request started or the panel is finishing. Paging
 * stops on the server's hasMore, after three pages in a row bring nothing new, or on the "new"
 * cursor rule.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

suspend fun CommentPanel.loadPage(keyword: String, page: Int, pageSize: Int, requestId: Int) {
    try {
        val response = ApiClient.getComments(source, page, pageSize, keyword)
        // Returning here skips every state change and the UI refresh at the end.
        if (requestId != this.requestId || isFinishing) {
            return
        }
        CommentPanel.applySettings(this, response)
        val nextBefore = response.nextBefore
        if (!commentsEnabled) {
            tabIndex = 4
        } else {
            val existing = comments.map { (it as Comment).commentId }.toHashSet()
            val filtered = response.list.filter { it.commentId !in existing }
            comments.addAll(filtered)
            pageIndex = page
            nextCursor = nextBefore
            hasMore = response.hasMore
            if (keyword == "new") {
                if (nextBefore > 0) {
                    // For "new", a cursor of 0 or less ends paging, and so does one at or above
                    // pageSize, e.g. 40 with pageSize 20.
                    if (pageSize > 0 && nextBefore >= pageSize) {
                        hasMore = false
                    }
                } else {
                    hasMore = false
                }
            }
            if (filtered.isEmpty()) {
                pendingPage += 1
                if (pendingPage >= 3) {
                    hasMore = false
                }
            } else {
                pendingPage = 0
            }
        }
        pageCursor = 0
    } catch (throwable: Exception) {
        // Cancellation is rethrown so it is not treated as a failed load.
        if (throwable is CancellationException) throw throwable
        if (requestId != this.requestId || isFinishing) {
            return
        }
        pageCursor = 2
    }
    updateList()
    updateHeader()
    commentList.post { maybeLoadMore() }
}
