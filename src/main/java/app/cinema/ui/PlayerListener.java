/*
 * Keeps PlayerActivity in step with its player by reacting to the player's callbacks. When Q's
 * flag is true, it arms the save, progress and trial runnables on uiHandler and hides the ad
 * overlay and error card; when false, it stops them, saves progress and may pick and show a pause
 * ad. g drives the loading indicator and, at state 4, records the finished episode and chooses
 * between playing the next one, showing the end dialog or a toast. a handles errors by
 * reconnecting once, falling back to another line, or showing an error card. g and a share
 * playbackReady and firstFrameSeen.
 */
package app.cinema.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.brasatia.cinema.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import overlay.OverlayController;
import timer.AutoHideTimer;

import java.util.List;

public final class PlayerListener implements m0.X_2 {
    public final PlayerActivity activity;
    public final ExoPlayer player;

    public PlayerListener(PlayerActivity playerActivity, ExoPlayer exoPlayer) {
        this.activity = playerActivity;
        this.player = exoPlayer;
    }

    @Override
    public final void Q(boolean isPlaying) {
        PlayerActivity activity = this.activity;
        Handler handler = activity.uiHandler;
        Runnable autoHideRunnable = activity.saveProgressRunnable;
        // All three runnables are removed before any are posted, so repeated calls never leave
        // duplicates queued on uiHandler.
        handler.removeCallbacks(autoHideRunnable);
        Runnable progressRunnable = activity.progressTickRunnable;
        handler.removeCallbacks(progressRunnable);
        Runnable trialRunnable = activity.trialTickRunnable;
        handler.removeCallbacks(trialRunnable);
        PlayerView playerView = activity.playerView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        playerView.setKeepScreenOn(isPlaying);
        if (isPlaying) {
            OverlayController castOverlay = activity.adOverlay;
            if (castOverlay != null) {
                castOverlay.hide();
            }
            FloatingTipView errorCard = activity.errorCard;
            if (errorCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorCard");
                throw null;
            }
            if (errorCard.visible) {
                errorCard.hide();
            }
            // The save runs after 5 s and both ticks after 1 s; the trial tick is posted only
            // while trial time remains.
            handler.postDelayed(autoHideRunnable, 5000L);
            handler.postDelayed(progressRunnable, 1000L);
            if (activity.getVipTrialMillis() > 0L) {
                handler.postDelayed(trialRunnable, 1000L);
            }
        } else {
            AutoHideTimer autoHideTimer = activity.autoHideHint;
            if (autoHideTimer != null) {
                autoHideTimer.cancel();
            }
            // With the flag false, progress is saved at once, because the queued save runnable was
            // just removed.
            activity.saveProgress();
            if (!activity.isInPip()) {
                w0.D_2 player = (w0.D_2) this.player;
                if (!player.R() && player.g() == 3) {
                    OverlayController castOverlay = activity.adOverlay;
                    if (castOverlay != null) {
                        // Selection runs only while the overlay has no adView; once one exists,
                        // later calls reuse it.
                        if ((FrameLayout) castOverlay.adView == null) {
                            HomeData homeData = HomeDataCache.instance.refresh();
                            AppAds ads;
                            List items;
                            if (homeData != null && (ads = homeData.ads) != null) {
                                items = ads.pause;
                            } else {
                                items = null;
                            }
                            // first pause ad, skipping ads hidden for VIP members
                            AppAd pauseAd = null;
                            // With no home data, no ads or an empty pause list, setAd receives
                            // null.
                            if (items != null && !items.isEmpty()) {
                                boolean vipActive = AppSettings.isVipActive();
                                for (Object item : items) {
                                    AppAd ad = (AppAd) item;
                                    if (R3.s_2.O(ad.slot, "pause") && !(ad.skipVip && vipActive)) {
                                        pauseAd = ad;
                                        break;
                                    }
                                }
                            }
                            castOverlay.setAd(pauseAd);
                        }
                        View view = (FrameLayout) castOverlay.adView;
                        if (view != null) {
                            Context context = castOverlay.container.getContext();
                            // Unwraps ContextWrapper layers until it reaches an
                            // androidx.lifecycle.v_2 or a context that is not a wrapper. In the
                            // latter case the lifecycle check is skipped and the ad can still be
                            // shown.
                            while (true) {
                                if (context instanceof ContextWrapper) {
                                    if (!(context instanceof androidx.lifecycle.v_2)) {
                                        context = ((ContextWrapper) context).getBaseContext();
                                        continue;
                                    }
                                    // only shown while the hosting screen is resumed
                                    if (((androidx.lifecycle.v_2) context).l().d
                                            .compareTo(androidx.lifecycle.n_2.RESUMED) < 0) {
                                        break;
                                    }
                                }
                                if (!castOverlay.canShow(view)) {
                                    castOverlay.hide();
                                    break;
                                }
                                view.bringToFront();
                                // The countdown starts only when the view turns visible, so an ad
                                // already on screen keeps its running countdown. A
                                // countdownSeconds of 0 or less shows the ad with no countdown.
                                if (view.getVisibility() != View.VISIBLE) {
                                    view.setVisibility(View.VISIBLE);
                                    int countdownSeconds = castOverlay.countdownSeconds;
                                    if (countdownSeconds <= 0) {
                                        break;
                                    }
                                    S3.y_2.n(S3.y_2.a(S3.G_2.b), null, 0, new CountdownJob(castOverlay, countdownSeconds, null), 3);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // These steps run whichever way the flag went: PiP params are refreshed, and fully shown
        // controls get a new hide timer.
        activity.updatePipParams();
        ControlsVisibilityManager controlsVisibilityManager = activity.fader;
        if (controlsVisibilityManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fader");
            throw null;
        }
        if (controlsVisibilityManager.playerView.isControllerFullyVisible()) {
            controlsVisibilityManager.scheduleHide();
        }
    }

    @Override
    public final void a(m0.S_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        PlayerActivity activity = this.activity;
        // The stall check is removed first, so it cannot also fire for this failure.
        activity.uiHandler.removeCallbacks(activity.stallCheckRunnable);
        // The error text is stored on the activity before reporting, and the error card's detail
        // line below reuses it.
        activity.lastErrorText = R3.k.s0(R3.k.g0(error.a(), "ERROR_CODE_"), 40);
        activity.reportPlayerError(activity.lastErrorText, error.p);
        // At most one reconnect per ready period: g clears firstFrameSeen when the state reaches
        // 3, and a successful handleError sets it. A second error before the next ready state
        // therefore goes straight to line fallback.
        if (activity.playbackReady && !activity.firstFrameSeen) {
            boolean mobileWarned = PlaybackUtils.mobileWarned;
            if (PlaybackUtils.handleError(this.player, error)) {
                activity.firstFrameSeen = true;
                activity.showToast("网络波动，正在重新连接…");
                return;
            }
        }
        // If fallbackToOtherLine handles the failure, no error card is shown.
        if (activity.fallbackToOtherLine()) {
            return;
        }
        activity.setLoading(false);
        core.ErrorAction switchLineAction = PlayerActivity.createSwitchLineAction(activity);
        // createSwitchLineAction may return null. The message then drops the line-switch hint, and
        // the null action goes into the action array as it is.
        String message = switchLineAction != null ? "播放失败，请重试或换一条线路" : "播放失败，请稍后重试";
        // The detail text is the message followed by lastErrorText in full-width parentheses.
        PlayerActivity.showErrorCard(activity, message, x3.i_2.Q(new core.ErrorAction[]{PlayerActivity.createRetryAction(activity), switchLineAction}), 0, message + "（" + activity.lastErrorText + "）", 4);
    }

    @Override
    public final void b(m0.u0_2 videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        activity.applyVideoSize(videoSize);
    }

    @Override
    public final void g(int state) {
        PlayerActivity playerActivity = this.activity;
        PlayerView playerView = playerActivity.playerView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        ExoPlayer player = this.player;
        // Controls are re-evaluated on every state change before the state itself is handled.
        CinemaUtils.toggleControls(playerView, player);
        // State 2 turns loading on. State 3 turns it off and marks playback ready. Any other
        // state, 4 included, turns it off.
        if (state != 2) {
            if (state != 3) {
                playerActivity.setLoading(false);
            } else {
                playerActivity.setLoading(false);
                PlaybackStats playbackStats = playerActivity.watchRecord;
                if (playbackStats != null) {
                    playbackStats.reportOk();
                }
                playerActivity.playbackReady = true;
                Handler handler = playerActivity.uiHandler;
                handler.removeCallbacks(playerActivity.stallCheckRunnable);
                handler.removeCallbacks(playerActivity.loadTimeoutRunnable);
                // Resetting firstFrameSeen here re-arms the single reconnect that a() may attempt.
                playerActivity.firstFrameSeen = false;
                if (!playerActivity.isInPip() && !playerActivity.lockedScreen) {
                    PlayerView playerView2 = playerActivity.playerView;
                    if (playerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                    playerView2.setUseController(true);
                }
            }
        } else {
            playerActivity.setLoading(true);
        }
        if (state != 4) {
            return;
        }
        AutoHideTimer autoHideTimer = playerActivity.autoHideHint;
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
        }
        PlayInfo playInfo = playerActivity.currentSource;
        long duration = ((w0.D_2) player).V();
        // Only a V() result above 0 is saved as both position and length; progress is reported as
        // 100 whenever a source is known.
        Long finalPosition = duration <= 0L ? null : Long.valueOf(duration);
        if (playInfo != null) {
            if (finalPosition != null) {
                WatchHistory.instance.updateProgress(playInfo.playId, playInfo.episodeId, finalPosition.longValue(), finalPosition.longValue());
            }
            playerActivity.reportProgress(playInfo, 100);
        }
        PlaybackStats playbackStats2 = playerActivity.watchRecord;
        if (playbackStats2 != null) {
            playbackStats2.finish(true);
        }
        // The watch record is finished and cleared for every state 4, whether or not a source is
        // known.
        playerActivity.watchRecord = null;
        boolean hasNext = (playInfo != null ? playInfo.nextEpisodeId : 0) > 0;
        // When pendingCount is exactly 1, the sleep timer is cleared through setSleepTimer(0,
        // true) and autoplay is skipped. The end dialog still appears if a next episode exists.
        if (CinemaUtils.pendingCount == 1) {
            playerActivity.setSleepTimer(0, true);
            playerActivity.showToast("本集已播完，已按定时关闭停止播放");
            if (hasNext) {
                playerActivity.showEpisodeEndDialog();
            }
        } else {
            if (hasNext && AppSettings.isAutoNextEnabled()) {
                AutoHideTimer currentTimer = playerActivity.autoHideHint;
                // Auto-next is skipped when the hint's dismissed flag is set. For example,
                // dismissed true with auto-next on shows the end dialog instead.
                if (!(currentTimer != null && currentTimer.dismissed)) {
                    playerActivity.playNextEpisode();
                    return;
                }
            }
            if (hasNext) {
                playerActivity.showEpisodeEndDialog();
            } else {
                playerActivity.showToast("本集播放完毕");
            }
        }
    }

    @Override
    public final void r(m0.i0_2 timeline, int reason) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        PlayerView playerView = this.activity.playerView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        // Re-runs toggleControls for the current player, as g does at the start of each call.
        CinemaUtils.toggleControls(playerView, this.player);
    }

    @Override
    public final void t(int reason, m0.Y_2 oldPosition, m0.Y_2 newPosition) {
        // Only reason 1 is passed on to fader.onUserInteraction(); other reasons are ignored.
        if (reason == 1) {
            ControlsVisibilityManager controlsVisibilityManager = this.activity.fader;
            if (controlsVisibilityManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fader");
                throw null;
            }
            controlsVisibilityManager.onUserInteraction();
        }
    }
}
