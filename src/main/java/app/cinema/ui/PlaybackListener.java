/*
 * Routes player callbacks into DetailActivity state. Play and pause changes reschedule the
 * activity's hide and next-episode runnables and the screen-on flag. Errors are reported to the
 * pending stats task, then retried once, rerouted or shown. State changes drive the buffering
 * display, success reporting and end-of-episode handling. Size, timeline and reason-1 position
 * changes refresh the controls, the picture-in-picture params or the fader. All state lives in the
 * activity, player and view given to the constructor, and stageFader must already be set when Q
 * runs or when t gets reason 1.
 */
package app.cinema.ui;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.brasatia.cinema.DetailActivity;

import com.brasatia.cinema.R;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackListener implements m0.X_2 {
    @Override
    public final void Q(boolean isPlaying) {
        DetailActivity activity = this.activity;
        PlayerView playerView = this.playerView;

        // All three runnables are cancelled before anything is posted, so repeated play-state
        // callbacks never leave two copies queued, and a pause leaves none pending.
        activity.mainHandler.removeCallbacks(activity.hideControlsRunnable2);
        activity.mainHandler.removeCallbacks(activity.hideControlsRunnable);
        activity.mainHandler.removeCallbacks(activity.nextEpisodeRunnable);
        playerView.setKeepScreenOn(isPlaying);
        activity.collector.setPlaying(isPlaying);

        if (isPlaying) {
            FloatingTipView floatingTipView = activity.stageCard;
            // A visible stage card is refreshed, and the isOrientationLocked flag that g sets at
            // the end of an episode is cleared once playback resumes.
            if (floatingTipView != null && floatingTipView.visible) {
                activity.refreshStageCard();
                activity.isOrientationLocked = false;
            }
            activity.mainHandler.postDelayed(activity.hideControlsRunnable2, 5000L);
            activity.mainHandler.postDelayed(activity.hideControlsRunnable, 1000L);
            // nextEpisodeRunnable is queued only for a positive start offset, while both hide
            // runnables are queued on every resume.
            if (activity.getStartOffsetMs() > 0L) {
                activity.mainHandler.postDelayed(activity.nextEpisodeRunnable, 1000L);
            }
        } else {
            activity.onPlaybackPaused();
            timer.AutoHideTimer binding = activity.binding;
            if (binding != null) {
                binding.hide();
            }
        }

        // An unset stageFader throws the uninitialized-property exception here. A fully visible
        // controller gets its hide rescheduled on every play-state change.
        ControlsVisibilityManager manager = activity.stageFader;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stageFader");
            throw null;
        }
        if (manager.playerView.isControllerFullyVisible()) {
            manager.scheduleHide();
        }
        activity.updatePictureInPictureParams();
    }

    @Override
    public final void a(m0.S_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DetailActivity activity = this.activity;
        ExoPlayer exoPlayer = this.player;

        // The pending playerListener runnable is cancelled first; g also cancels it when state 3
        // arrives.
        activity.mainHandler.removeCallbacks(activity.playerListener);
        // currentSource gets the string derived from error.a() using the text ERROR_CODE_ and the
        // number 40, and the pending stats task, if any, receives it along with error.p.
        String source = R3.k.s0(R3.k.g0(error.a(), "ERROR_CODE_"), 40);
        activity.currentSource = source;

        PlaybackStats task = activity.pendingTask;
        if (task != null) {
            task.reportError(source, error.p);
        }

        // isSharing acts as a one-shot gate. The first error that PlaybackUtils.handleError
        // accepts sets it and returns, and later errors skip this retry until g sees state 3 and
        // clears it. Otherwise a fallback route is tried, and the error is shown only when that
        // also fails.
        if (!activity.isSharing) {
            boolean mobileWarned = PlaybackUtils.mobileWarned;
            if (PlaybackUtils.handleError(exoPlayer, error)) {
                activity.isSharing = true;
                activity.showToast("网络波动，正在重新连接…");
                return;
            }
        }

        if (activity.switchToFallbackRoute()) return;
        activity.showPlaybackError();
    }

    @Override
    public final void b(m0.u0_2 videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        DetailActivity activity = this.activity;
        ArrayList list = DetailActivity.activeActivities;
        // A change in video size only refreshes the picture-in-picture params.
        activity.updatePictureInPictureParams();
    }

    @Override
    public final void g(int state) {
        DetailActivity activity = this.activity;

        // State 3 forces the controls visible once, since nothing here clears
        // forceControlsVisible; the buffering flag follows state 2 on every call.
        if (state == 3) {
            if (!activity.forceControlsVisible) {
                activity.forceControlsVisible = true;
                activity.updateStageCardVisibility();
            }
        }

        DetailActivity.setBuffering(activity, state == 2);
        activity.refreshPlayerControls();

        // Reaching state 3 cancels the playerListener runnable, reports success to the pending
        // task and re-arms the retry gate used in a.
        if (state == 3) {
            activity.mainHandler.removeCallbacks(activity.playerListener);
            PlaybackStats task = activity.pendingTask;
            if (task != null) {
                task.reportOk();
            }
            activity.isSharing = false;
        }

        // Every state but 4 stops here; state 4 saves progress and cancels the pending task with
        // true before choosing what follows.
        if (state != 4) return;
        activity.saveWatchProgress();
        activity.cancelPendingTask(true);

        // Episodes come from the source at episodeIndex in currentDetail; a missing detail, source
        // list or source falls back to x3.r_2.p.
        VodDetail detail = activity.currentDetail;
        List episodes = null;
        if (detail != null) {
            List sources = detail.sources;
            if (sources != null) {
                PlaySource source = (PlaySource) x3.j_2.r0(activity.episodeIndex, sources);
                if (source != null) {
                    episodes = source.episodes;
                }
            }
        }
        if (episodes == null) {
            episodes = x3.r_2.p;
        }

        // Finds the first episode whose nid equals currentEpisode, leaving index at -1 when none
        // matches.
        int index = -1;
        Iterator iterator = episodes.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            if (((Episode) iterator.next()).nid == activity.currentEpisode) {
                index = i;
                break;
            }
            i++;
        }

        // Example: with five episodes and the current one at index 4, the check 4 + 1 < 5 fails,
        // so there is no next episode; a current episode that is not in the list also gives none.
        boolean hasNextEpisode = index >= 0 && index + 1 < episodes.size();
        int popupMode = CinemaUtils.pendingCount;
        // A pendingCount of 1 is consumed here, resetting it and lastPopupTime, and blocks
        // auto-next for this episode end.
        boolean hasAdPopup = popupMode == 1;

        if (hasAdPopup) {
            CinemaUtils.pendingCount = 0;
            CinemaUtils.lastPopupTime = 0L;
        }

        // Auto-next needs a next episode and the setting enabled. binding must be null or not
        // dismissed, and no popup may be pending.
        boolean autoNextEnabled = hasNextEpisode && AppSettings.isAutoNextEnabled() && (activity.binding == null || !activity.binding.dismissed) && !hasAdPopup;

        // hide() runs after autoNextEnabled is computed, so that check sees dismissed as it was
        // when the episode ended.
        timer.AutoHideTimer binding = activity.binding;
        if (binding != null) {
            binding.hide();
        }

        // There are three outcomes. With auto-next, the next episode plays. With a next episode
        // but no auto-next, a stage card offers next-episode and replay actions and locks
        // orientation until play resumes. At the last episode, only a toast is shown.
        if (autoNextEnabled) {
            DetailActivity.playEpisode$default(activity, null, true, false, 5);
        } else if (hasNextEpisode) {
            activity.isOrientationLocked = true;
            List actions = x3.k.d0(new TipAction[]{new TipAction("播放下一集", false, new DetailPlaybackTask(activity, 1)), new TipAction("重播", false, new DetailActionLambda(activity, 28))});
            DetailActivity.showStageCard$default(activity, "本集播完了", actions, R.drawable.icon_01a3, null, 8);
        } else {
            activity.showToast("本集播放完毕");
        }
    }

    @Override
    public final void r(m0.i0_2 timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        DetailActivity activity = this.activity;
        ArrayList list = DetailActivity.activeActivities;
        activity.refreshPlayerControls();
    }

    @Override
    public final void t(int reason, m0.Y_2 oldPosition, m0.Y_2 newPosition) {
        // Only reason 1 counts as user interaction; an unset stageFader throws here.
        if (reason == 1) {
            ControlsVisibilityManager manager = this.activity.stageFader;
            if (manager != null) {
                manager.onUserInteraction();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stageFader");
                throw null;
            }
        }
    }

    public final DetailActivity activity;
    public final ExoPlayer player;
    public final PlayerView playerView;

    public PlaybackListener(DetailActivity activity, ExoPlayer exoPlayer, PlayerView playerView) {
        this.activity = activity;
        this.player = exoPlayer;
        this.playerView = playerView;
    }
}
