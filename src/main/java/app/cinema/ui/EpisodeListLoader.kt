package app.cinema.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * Loads the first page of comments for [panel] in [sort] order, started by
 * CommentPanel.loadComments. A result for an older [reqId] is dropped. With [isHot] the same
 * page also fills the hot header. Own comments of [uid] still waiting for review stay on top.
 */
internal class EpisodeListLoader(
    private val panel: CommentPanel,
    private val sort: String,
    private val reqId: Int,
    private val uid: Int,
    private val isHot: Boolean,
    private val keepTab: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(panel) {
            try {
                val page = ApiClient.getComments(source, 1, 0, sort)
                if (reqId != this.requestId || isFinishing()) return
                CommentPanel.applySettings(this, page)
                if (!commentsEnabled) {
                    tabIndex = 4
                    if (isHot) loadState = 4
                } else {
                    val ids = page.list.mapTo(HashSet()) { it.commentId }
                    val own = getCachedList().filter { val c = it as Comment; c.pending && c.isRoot() && c.userId == uid && c.commentId !in ids }
                    comments.clear()
                    comments.addAll(own)
                    comments.addAll(page.list)
                    pageIndex = 1
                    nextCursor = page.nextBefore
                    hasMore = page.hasMore
                    pendingPage = 0
                    pageCursor = 0
                    tabIndex = 2
                    if (isHot) {
                        hotList = CommentPanel.filterHot(page.list)
                        loadState = 2
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (reqId != this.requestId || isFinishing()) return
                // A kept list stays on screen; otherwise the list shows the failure state.
                if (!keepTab || tabIndex != 2) tabIndex = 3
                if (isHot) loadState = 3
            }
            updateList()
            updateHeader()
            refresher.invoke()
        }
    }
}
