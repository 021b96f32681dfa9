/*
 * Sends a play or pause command to the cast session on the IO dispatcher, with the direction
 * derived from showingError. The new state is applied only if the same session is still current,
 * the activity is alive and the call succeeded.
 */
package app.cinema.ui

import android.widget.TextView
import com.brasatia.cinema.PlayerActivity
import com.brasatia.cinema.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cache.MediaTransportAdapter

/** 暂停/继续的异步流程。 */
internal suspend fun PlayerActivity.pauseToggleCoroutine(
    targetSession: MediaTransportAdapter,
    statusView: TextView,
) {
    val play = !showingError
    val result = withContext(Dispatchers.IO,
    PlaybackControlCoroutine(play, targetSession, null) as suspend kotlinx.coroutines.CoroutineScope.() -> w3.d_2)
    // The session may have changed or the activity may have been destroyed during the IO call, and
    // in either case the result is dropped.
    if (castSession !== targetSession || isDestroyed) {
        return
    }
    if (result.isFailure) {
        showToast("电视没有响应")
        return
    }
    // On success, showingError takes the value of play; for example, false becomes true and the
    // labels switch to 继续 and 已暂停.
    showingError = play
    if (!play) castPending = false
    statusView.text = if (showingError) "继续" else "暂停"
    findViewById<TextView>(R.id.status).text = if (showingError) "已暂停" else "播放中"
}
