/*
 * Runs the later part of the splash screen. It waits for the config job, then the home job, and
 * moves the progress bar to 55 and then 90. With home data in hand, it starts background downloads
 * of the first home images. A failure of either job is swallowed unless this coroutine was itself
 * cancelled.
 */
package app.cinema.ui

import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasatia.cinema.SplashActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal suspend fun preloadSplashTask(
    configJob: Deferred<*>,
    activity: SplashActivity,
    bar: ProgressBar,
    statusText: TextView,
    result: Ref.ObjectRef<HomeData?>,
    homeJob: Deferred<HomeData>,
) {
    try {
        configJob.await()
    } catch (e: Exception) {
        // A failed config load is ignored, and ensureActive rethrows only when this coroutine was
        // cancelled.
        coroutineContext.ensureActive()
    }
    activity.animateProgress(bar, 55)
    statusText.text = "正在为你准备内容…"
    // result stays null when the home job fails, which skips the image downloads.
    result.element = try {
        homeJob.await()
    } catch (e: Exception) {
        coroutineContext.ensureActive()
        null
    }
    result.element?.let { home ->
        // Pre-warm Glide's disk cache for the first home images.
        val bannerItems = (home.banner as List<VodCard>).ifEmpty { home.hot }
        // Gathers up to 21 URLs (6 banner, 5 hot pics, 4 more hot covers, 6 latest) and drops
        // blank and repeated ones.
        val urls = buildList(20) {
            addAll(bannerItems.take(6).map { it.coverUrl })
            addAll(home.hot.take(5).map { it.pic })
            addAll(home.hot.drop(5).take(4).map { it.coverUrl })
            addAll((home.latest as List<VodCard>).take(6).map { it.pic })
        }.filter { it.isNotBlank() }.distinct()
        val manager = runCatching { Glide.with(activity.applicationContext) }.getOrNull()
        if (manager != null) {
            for (url in urls) {
                runCatching {
                    manager.downloadOnly()
                        .load(url)
                        .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                }
            }
        }
    }
    activity.animateProgress(bar, 90)
}
