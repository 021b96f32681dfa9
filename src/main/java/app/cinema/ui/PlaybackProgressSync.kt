/*
 * Polls the cast device for status off the main thread and maps its times to local playback time.
 * It then updates the pause and play labels, saves history and reports a percentage. At episode
 * end it either moves to the next episode or stops for the sleep timer. Each round reposts
 * runnable after 3 s, except when the result is stale or it hands off to the next episode, which
 * ends the loop.
 */
package app.cinema.ui

import android.widget.TextView
import com.brasatia.cinema.PlayerActivity
import com.brasatia.cinema.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cache.MediaTransportAdapter as CastDevice

suspend fun PlayerActivity.syncPlaybackProgress(
    device: CastDevice,
    seq: Int,
    info: PlayInfo?,
    runnable: Runnable,
) {
    val media = withContext(Dispatchers.IO) { device.queryStatus() }
    // Drops the result if the session changed, the activity was destroyed or a newer load began
    // during the query. Runnable is not reposted in that case.
    if (castSession !== device || isDestroyed || seq != loadGeneration) return

    val src = castSourceInfo
    // 投屏端返回的时间换算为本地播放时间
    val progress = media?.first?.let { (rawPos, rawDur) ->
        if (src == null) rawPos to rawDur
        else src.toPlayback(rawPos) to (if (rawDur > 0) src.toPlayback(rawDur) else rawDur)
    }
    val pos = progress?.first ?: 0L
    val dur = progress?.second ?: 0L
    val state = media?.second ?: ""
    val yunBtn = findViewById<TextView>(R.id.button)
    val yunPos = findViewById<TextView>(R.id.status)
    // 只更新按钮状态以保持同步
    if (state == "PAUSED_PLAYBACK" && !showingError) {
        showingError = true
        yunBtn.text = "继续"
        yunPos.text = "已暂停"
    } else if (state == "PLAYING" && showingError) {
        showingError = false
        yunBtn.text = "暂停"
    }

    // 一旦处于播放态，取消播完标记
    if (state == "PLAYING") castPending = false

    if (info != null) {
        // The last known position is kept only while a duration exists. cloudIdleAtEnd later
        // relies on it after the device stops.
        if (dur > 0) {
            castPositionMs = pos
            castDurationMs = dur
        }
        if (pos > 0) {
            WatchHistory.instance.updateProgress(info.playId, info.episodeId, pos, dur)
            if (dur > 0) {
                // For example, pos 30000 and dur 120000 give 25.
                val pct = (pos * 100 / dur).toInt().coerceIn(0, 100)
                reportProgress(info, pct)
            }
        }
        if (progress != null && !showingError && !castPending && dur > 0) {
            val p = UiUtils.formatDuration(pos)
            val d = UiUtils.formatDuration(dur)
            yunPos.text = "$p / $d"
        } else if (progress != null && !showingError && !castPending) {
            yunPos.text = UiUtils.formatDuration(pos)
        }
        val resumeNearEnd = progress != null && resumeHelper.isPastOutro(pos, dur)
        // The position must be past 10 s and within 4 s of the end. For example, with dur 1500000
        // that means pos of at least 1496000.
        val cloudNearEnd = progress != null &&
            dur > 0 && pos > 10000 && pos >= dur - 4000
        // Uses the cached values, within 8 s of the end, because a stopped device may report
        // nothing.
        val cloudIdleAtEnd = !castPending &&
            (state == "STOPPED" || state == "NO_MEDIA_PRESENT") &&
            castDurationMs > 0 && castPositionMs >= castDurationMs - 8000
        val nearEnd = resumeNearEnd || cloudNearEnd || cloudIdleAtEnd
        if (nearEnd) {
            if (cloudNearEnd || cloudIdleAtEnd) {
                reportProgress(info, 100)
            }
            // When pendingCount is 1 this is skipped. The outro check always advances; the
            // device's own end advances only if auto-next is enabled.
            if (info.nextEpisodeId > 0 && CinemaUtils.pendingCount != 1 &&
                (resumeNearEnd || AppSettings.isAutoNextEnabled())) {
                UiUtils.showToast(this, "自动播放下一集")
                playNextEpisode()
                return
            }
            if (CinemaUtils.pendingCount == 1 && (resumeNearEnd || cloudIdleAtEnd)) {
                setSleepTimer(0, true)
                if (resumeNearEnd && !showingError) {
                    toggleCastPause()
                }
                UiUtils.showToast(this, "本集已播完，已按定时关闭停止播放")
            }
            if (cloudIdleAtEnd) {
                // 标记本集已播完，避免在轮询中重复处理
                castPending = true
                yunPos.text = "本集播放完毕"
            }
        }
    }
    // The next poll runs after 3 s.
    mainHandler.postDelayed(runnable, 3000)
}
