/*
 * Measures the cache size on the IO dispatcher before anything is deleted, clears Glide's memory
 * cache outside the IO blocks, deletes the cache on IO, then toasts the measured amount.
 */
package app.cinema.ui

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * 清理缓存，并提示清理体积。
 */
suspend fun ProfileFragment.clearCache(context: Context) {
    // Measuring first makes the toast report what was freed, not what remains.
    val cleanedBytes = withContext(Dispatchers.IO) {
        (ProfileCacheSizeCalculator(null, context, this@clearCache) as suspend kotlinx.coroutines.CoroutineScope.() -> Long)(this)
    }

    // 先清理 Glide 的内存缓存
    Glide.get(context).clearMemory()

    // 再删除应用缓存目录
    withContext(Dispatchers.IO) {
        (CacheClearer(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
    }

    // 提示清理量
    val mb = cleanedBytes / 1024.0 / 1024.0
    // Example: 52,428 bytes is 0.05 MB, below 0.1, so the already-clean text shows; 3,145,728
    // bytes shows 3.0 MB.
    val message = if (mb < 0.1) "缓存已经很干净了" else String.format(Locale.US, "已清理 %.1f MB 缓存", mb)
    showToastOf(message)
}
