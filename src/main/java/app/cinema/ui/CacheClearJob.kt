/*
 * Measures the cache size on the IO dispatcher, clears the cache there, then toasts the freed
 * amount and refreshes account info; the size is read before clearing so it reflects what was
 * removed.
 */
package app.cinema.ui

import com.brasatia.cinema.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheClearJob(val activity: SettingsActivity) {
    suspend fun run() {
        val freedSize = (withContext(Dispatchers.IO, CacheSizeCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any) as Number).toLong()
        withContext(Dispatchers.IO, ClearCacheCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        // Under 100 KiB (102400 bytes), e.g. 50000, the "already clean" text is shown instead of a
        // size.
        CinemaUtils2.showToast(
            activity,
            if (freedSize < 100L * 1024) "缓存已经很干净了" else "已清理 " + SettingsActivity.formatSize(activity, freedSize)
        )
        SettingsActivity.INITIAL_VALUE
        activity.refreshAccountInfo()
    }
}
