/*
 * Loads what the player needs for one episode, then starts playback or shows an unlock prompt or
 * an error card. With no playlist yet, the detail request runs as an async child of the given
 * scope while play info comes from PendingPlayCache or ApiClient. The source fields are set before
 * the detail result is awaited. After each suspension, ensureActive and an isDestroyed check leave
 * a cancelled or destroyed screen untouched.
 */
package app.cinema.ui

import com.brasatia.cinema.PlayerActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/** 播放页主加载：与详情请求并行获取播放信息，随后开始播放，或显示解锁提示/错误卡片。 */
internal class PlayerLoader(
    private val activity: PlayerActivity,
    private val categoryId: Int,
    private val episodeIndex: Int,
    private val startPosition: Long,
    private val autoPlay: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The job is captured so the finally block can tell whether this run is still the
        // activity's reloadJob.
        val currentJob = scope.coroutineContext[Job]
        try {
            // 已有播放列表时不再请求详情。
            val detailDeferred = if (activity.playlist == null) {
                scope.async { activity.playlistCoroutine() }
            } else {
                null
            }
            // 详情请求与源请求并行。优先使用缓存的播放信息，未命中再请求网络。
            val info = PendingPlayCache.takeCached(activity.getPlayerId(), categoryId, episodeIndex)
                ?: ApiClient.getPlayInfo(activity.getPlayerId(), categoryId, episodeIndex)
            scope.coroutineContext.ensureActive()
            if (activity.isDestroyed) return
            activity.currentSource = info
            activity.sourceId = info.seriesId
            activity.episodeId = info.episodeId
            if (detailDeferred != null) {
                val detailVod = detailDeferred.await()
                scope.coroutineContext.ensureActive()
                if (activity.isDestroyed) return
                // The playlist is set only if it is still null, so a playlist filled in while
                // waiting is kept.
                if (activity.playlist == null) activity.playlist = detailVod
            }
            activity.applyPlayInfo(info)
            // A watch record is written only when the episode is unlocked or has a URL; the locked
            // case with no URL returns just below without one.
            if (info.unlocked || !info.url.isBlank()) {
                PlayerActivity.replaceWatchRecord(activity, info, null, startPosition, 2)
            }
            if (!info.unlocked && info.url.isBlank()) {
                // 未解锁且没有播放地址：不报错，显示解锁提示（开通会员或用积分解锁）。
                activity.setLoading(false)
                activity.showUnlockDialog("会员影片，开通会员或用积分解锁后观看")
                activity.startPlayback(false)
                PlayerActivity.releaseIfBackground(activity)
                return
            }
            // For example, an unlocked episode with a blank URL reports "no_url", and a type of
            // "web" with a URL reports "web_only".
            if (info.type == "web" || info.url.isBlank()) {
                // 非自动播放时先尝试切换到其他线路，切换不成才显示错误卡片。
                if (!autoPlay && activity.fallbackToOtherLine()) return
                activity.reportPlayError(if (info.url.isBlank()) "no_url" else "web_only", 0)
                val hint = if (info.url.isBlank()) "暂无播放地址" else "这个片源在 APP 里播放不了"
                activity.showErrorCard(hint, listOf(
                    PlayerActivity.createRetryAction(activity),
                    PlayerActivity.createSwitchLineAction(activity),
                ))
                PlayerActivity.releaseIfBackground(activity)
                return
            }
            activity.skipSettings().applied = false
            // While casting, playback resumes from the saved record position, or 0 when there is
            // none, and startPlayer is skipped.
            if (activity.castSession != null) {
                val record = PlayerActivity.getResumeRecord(info)
                val seekPos = record?.pos ?: 0L
                activity.playSource(info, seekPos, null)
                return
            }
            activity.startPlayer(info)
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            // 上报截断后的错误信息，并显示错误卡片。
            val dataIssue = "api:" + ErrorUtils.networkErrorMessage(t).take(40)
            activity.reportPlayError(dataIssue, 0)
            activity.showErrorCard(ErrorUtils.networkErrorMessage(t), listOf(
                PlayerActivity.createRetryAction(activity),
                PlayerActivity.createSwitchLineAction(activity),
            ))
            PlayerActivity.releaseIfBackground(activity)
        } finally {
            // Loading is cleared only when this run is still the activity's reloadJob and no
            // player exists; otherwise it is left as it is.
            if (activity.reloadJob == S3.JobAdaptor.of(currentJob) && activity.player == null) activity.setLoading(false)
        }
    }
}
