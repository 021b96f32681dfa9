package app.cinema.ui

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.brasatia.cinema.R
import java.util.HashSet

suspend fun HomeFragment.recommendRefreshTask(targetId: Int, cached: VodType) {
    val historyIds = (WatchHistory.instance.getHistory() as List<HistoryItem>).map { it.id }.toSet()
    // A failed fetch gives an empty list, which fails the size check below. Already-watched ids
    // are removed from the 24 fetched before keeping 12.
    val all = (try {
        ApiClient.fetchListsPage(targetId, 1, 24, "hits").list
    } catch (_: Throwable) { emptyList() }).filter { it.id !in historyIds }
    val list = all.take(12)
    // Cleared before the early return, so the loading marker resets even when nothing is shown.
    loadingId = -1
    // With fewer than 3 unwatched items, no root view or reco disabled, the cached state is left
    // unchanged.
    if (list.size < 3 || view == null || !AppSettings.isPersonalRecoEnabled()) return
    cachedTypeId = targetId
    cachedSubtitle = cached.name
    historyTitle = "猜你喜欢 · ${CinemaUtils.categoryOf(cachedSubtitle)}"
    historyItems = list
    HomeFragment.sessionCache = TypeFilter(AppSettings.getAccountKey(), targetId, cached.name, historyTitle, list, System.currentTimeMillis())
    val container = recommendContainer
    if (selectedTab == "reco" && container?.parent != null) {
        val root = view ?: return
        val scroll = root.findViewById<NestedScrollView>(R.id.content_2)
        val inner = root.findViewById<LinearLayout>(R.id.skeleton_container)
        // Taken before the rebuild; the listener corrects the scroll with this old height.
        val height = container.height
        // 区块已整体滚出视口上方时，重建后需要修正滚动位置
        val wasNearTop = container.let { it.isLaidOut && !it.isLayoutRequested } &&
            inner.top + container.top + height <= scroll.scrollY
        val shown = HashSet(shownIds)
        buildHistorySection(container, shown)
        if (wasNearTop) container.addOnLayoutChangeListener(ScrollAdjustListener(height, this, scroll))
    }
}
