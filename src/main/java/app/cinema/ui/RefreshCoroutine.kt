/*
 * Loads home data for HomeFragment, using the prefetched HomeDataCache job unless force is set and
 * falling back to ApiClient.getHome. When the data has neither hot nor sections, it builds them in
 * parallel: hits from siteId 0, and sections from the first four types through fetchPage, with
 * empty sections dropped. The result goes to the fragment and to cache listeners. On error, the
 * retry text appears only if nothing has loaded yet, a toast is shown, and both refresh indicators
 * are always cleared.
 */
package app.cinema.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brasatia.cinema.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// HomeData is a Java class: its copy keeps the fields whose mask bit is set (0x200 = raw); sections are tuples.DialogRef pairs, as HomeFragment reads them.
private fun HomeData.copy(hot: List<VodCard>, sections: List<Pair<VodType, List<VodCard>>>) = HomeData.copy(this, hot, ArrayList(sections.map { tuples.DialogRef(it.first, it.second) }), raw, 0x200)

suspend fun CoroutineScope.refresh(
    fragment: HomeFragment,
    root: View,
    errorText: TextView,
    progressBar: ProgressBar,
    swipeLayout: SwipeRefreshLayout,
    force: Boolean
) {
    // Any failure gives an empty hot list, so the sections can still be built.
    suspend fun loadHits(): List<VodCard> {
        return try {
            val response = ApiClient.fetchListsPage(
                siteId = 0,
                page = 1,
                pageSize = 20,
                keyword = null,
                categoryId = 0
            )
            response.list
        } catch (e: Throwable) {
            emptyList()
        }
    }

    try {
        // 1. 获取首页数据：有预取任务则用预取（失败视为没有），否则兜底请求
        var data = if (force) null else runCatching { HomeDataCache.fetchJob?.await() as HomeData? }.getOrNull()
        if (data == null) {
            data = ApiClient.getHome()
        }
        
        // 2. 如果数据里没有 hot/sections，自行拼装
        if (data.hot.isNullOrEmpty() && data.sections.isNullOrEmpty()) {
            // 并发请求兜底数据
            val hitsDeferred = async { loadHits() }
            val list = data.types.take(4)
            
            val deferredList = list.map { site ->
                async { fetchPage(site) }
            }
            
            // Awaiting only after every async job has started lets the hits request and the page
            // requests run at the same time.
            val hits = hitsDeferred.await()
            val sections = deferredList.map { it.await() }
            
            // 重新构建 HomeData
            data = data.copy(
                hot = hits,
                sections = sections.filter { it.second.isNotEmpty() }
            )
        } else {
            // 保存接口返回的完整数据
            HomeDataCache.instance.save(data)
        }
        
        // 将最终数据分发给 UI
        fragment.applyHomeData(data)
        
        // Listeners receive the same data the fragment was given, including data that was rebuilt
        // and not saved to the cache.
        HomeDataCache.instance.notifyListeners(data)
        
        // 如果有更新通知，交给页面处理
        data.app?.let { fragment.handleUpdate(it) }
        
    } catch (error: Exception) {
        // On the JVM this is the same type as coroutine cancellation, so a cancelled refresh
        // propagates instead of showing an error.
        if (error is CancellationException) throw error
        // The skeleton is replaced by the retry text only before any data has loaded; if data is
        // already shown, only the toast appears.
        if (!fragment.dataLoaded) {
            root.findViewById<LinearLayout>(R.id.skeleton_container).removeAllViews()
            errorText.visibility = View.VISIBLE
            errorText.text = CinemaUtils.networkErrorMessage(error) + "\n点击重试"
        }
        CinemaUtils.showToastOf(fragment, CinemaUtils.networkErrorMessage(error))
    } finally {
        progressBar.visibility = View.GONE
        swipeLayout.isRefreshing = false
    }
}
