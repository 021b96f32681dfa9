/*
 * Re-queries play info for a pending request and, when that episode is now unlocked, marks the
 * current VIP-locked source unlocked, updates the playlist and the episode button, hides the error
 * card and resumes playback.
 */
package app.cinema.ui

import com.brasatia.cinema.PlayerActivity

suspend fun refreshPlayer(activity: PlayerActivity, request: PlayInfo) {
            val fresh = runCatching {
                ApiClient.getPlayInfo(
                    playerId = activity.playerId,
                    seriesId = request.seriesId,
                    episodeId = request.episodeId
                )
            }.getOrNull() ?: return
            val current = activity.currentSource ?: return
            // Stops when the fresh info is still locked or when the current source no longer
            // matches the requested series and episode.
            if (!fresh.unlocked || current.episodeId != request.episodeId || current.seriesId != request.seriesId) {
                return
            }
            if (!PlayerActivity.isVipLocked(current)) {
                return
            }

            activity.currentSource = PlayInfo.withUnlocked(current)
            activity.playlist = activity.playlist?.let { playlist ->
                VodDetail.copy(playlist, true, -524289, 3)
            }
            activity.updateEpisodeButton()
            activity.errorCard.hide()

            val player = activity.player
            // With an existing player and a non-empty URL, playback simply resumes; otherwise the
            // episode is loaded again through playEpisode.
            if (player != null && current.url.isNotEmpty()) {
                player.play()
            } else {
                activity.playEpisode(
                    activity.sourceId,
                    activity.episodeId,
                    false
                )
            }
        }
