/*
 * Awaits the shared home-data job and returns null when there is no job or when it fails for any
 * reason other than cancellation.
 */
package app.cinema.ui

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

// 等待首页数据加载任务；任务不存在或失败时返回 null，协程已取消时抛出取消异常。
suspend fun fetchHomeData(): HomeData? = try {
    val job = HomeDataCache.fetchJob
    if (job == null) null else job.await() as HomeData?
} catch (e: Exception) {
    coroutineContext.ensureActive()
    null
}
