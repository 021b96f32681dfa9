package app.cinema.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.cache.MediaTransportAdapter
import com.brasatia.cinema.PlayerActivity
import com.brasatia.cinema.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PlayerActivity.castProjectionTask(url: String, session: cast.TaggedValue, device: Device) {
        // 投屏已存在则取渲染端的传输状态与当前URL，投屏流与本页一致才接管，否则切回本地播放
        val renderer = withContext(Dispatchers.IO) { UpnpController.fetchMediaInfo(session) }
        // The activity may be destroyed during the IO call, so stop before touching views.
        if (isDestroyed) return
        // Query strings are ignored, so a.m3u8?t=1 matches a.m3u8?t=2. A blank renderer URL also
        // counts as a match.
        val covered = renderer != null && renderer.first in PlayerActivity.ACTIVE_CAST_STATES && !url.isBlank()
            && (renderer.second.isBlank() || renderer.second.substringBefore('?') == url.substringBefore('?'))
        if (renderer == null || !covered) {
            pendingCast = null
            playEpisode(sourceId, episodeId, false)
            return
        }
        // 拉取源信息
        val source = try { ApiClient.getPlayInfo(getPlayerId(), sourceId, episodeId) } catch (e: Exception) { if (e is CancellationException) throw e; null }
        if (isDestroyed) return
        // VIP 试看片源：停止投屏，改为本地播放
        if (source != null && PlayerActivity.isVipLocked(source)) {
            pendingCast = null
            lifecycleScope.launch(Dispatchers.IO) { UpnpController.stop(session) }
            playEpisode(sourceId, episodeId, false)
            return
        }
        // The playlist is fetched only when a source exists and none is loaded yet.
        if (source != null && playlist == null) { playlist = try { ApiClient.getDetail(getPlayerId()) } catch (e: Exception) { if (e is CancellationException) throw e; null }; if (isDestroyed) return }
        pendingCast = null
        // 接管投屏：同步渲染端的暂停状态与当前URL
        setLoading(false)
        castSession = session
        sourceUrl = url
        // showingError holds the renderer's paused state and drives both labels below.
        showingError = renderer.first == "PAUSED_PLAYBACK"
        castPending = false
        currentCastSource = source
        if (source != null) { currentSource = source; sourceId = source.seriesId; episodeId = source.episodeId; applySource(source) }
        findViewById<View>(R.id.id_0090).visibility = View.VISIBLE
        findViewById<TextView>(R.id.id_008e).text = "正在投屏到 ${device.name}"
        findViewById<TextView>(R.id.button).text = if (showingError) "继续" else "暂停"
        findViewById<TextView>(R.id.status).text = if (showingError) "已暂停" else "播放中"
        // Bumping loadGeneration invalidates older segment-map loads. The runnable is removed
        // before posting so only one is queued.
        loadGeneration++; castSourceInfo = null; castHandler.removeCallbacks(castPollRunnable); castHandler.post(castPollRunnable)
        if (source != null) {
            // The captured generation lets playerStateUpdateTask drop its result if another load
            // starts first.
            val gen = loadGeneration
            lifecycleScope.launch { playerStateUpdateTask(session, gen, source) }
        }
    }
