/*
 * Reloads the first page of hot comments, merges it into the cached list and sets loadState to 2,
 * or to 4 when comments are disabled, or to 3 on failure. Afterwards the header and the list
 * refresh run, unless the panel is finishing.
 */
package app.cinema.ui

import java.util.concurrent.CancellationException

internal suspend fun CommentPanel.refreshPageTask() {
    try {
        val page = ApiClient.getComments(
            source,
            pageNum = 1,
            sub = 0,
            sort = "hot",
        )
        if (isFinishing()) return
        CommentPanel.applySettings(this, page)
        val newIds = page.list.mapTo(HashSet()) { it.commentId }
        // Cached comments whose id appears in the new page are replaced by the page's copies, and
        // the merged list then goes through filterHot.
        hotList = CommentPanel.filterHot(getCachedList().filterNot { (it as Comment).commentId in newIds } + page.list)
        val keep = commentsEnabled
        loadState = if (keep) 2 else 4
        if (!keep && tabIndex != 4) {
            tabIndex = 4
            updateList()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (isFinishing()) return
        loadState = 3
    }
    updateHeader()
    refresher.invoke()
}
