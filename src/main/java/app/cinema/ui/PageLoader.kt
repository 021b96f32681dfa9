package app.cinema.ui

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * 页面内容加载主体。
 */
suspend fun ShortDramaFragment.loadPage(view: TextView) {
    // Any exception from getHome other than cancellation counts as a failed load.
    val data = runCatching { ApiClient.getHome() }
        .onFailure { if (it is CancellationException) throw it }
        .getOrNull()
    if (data == null) {
        // lastTid 小于 0 时显示可点击的重试提示
        if (lastTid < 0) {
            view.text = "加载失败，点击重试"
            // The retry reruns loadPage in lifecycleScope, so it stops with this lifecycle.
            view.setOnClickListener { lifecycleScope.launch { loadPage(view) } }
        }
        return
    }

    // 通知全局缓存
    HomeDataCache.instance.notifyListeners(data)

    bindHomeData(data)
}
