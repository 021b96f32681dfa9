package app.cinema.ui

import app.cache.MediaTransportAdapter
import com.brasatia.cinema.PlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlayerActivity.playerStateUpdateTask(session: MediaTransportAdapter, id: Int, item: PlayInfo) {
        // Loaded on the IO dispatcher; the result is written only if still current.
        val info = withContext(Dispatchers.IO) { PlaybackUtils.fetchPlaylistInfo(item) }
        // 异步返回时投屏会话或加载代次已变，则丢弃旧结果
        if (castSession === session && loadGeneration == id) {
            castSourceInfo = info
        }
    }
