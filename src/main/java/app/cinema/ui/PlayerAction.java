/*
 * Bundles many small PlayerActivity callbacks into one function object: the action code fixed at
 * construction selects, in b(), which single job runs or which value is produced. Some codes are
 * getters (the player, views, flags, the intent's id extra). Others act on playback: finishing or
 * restarting an episode, retrying, unlocking, or toggling controls. Instances refer to one
 * another; case 3 builds a hint wired to further instances with codes 1 and 2.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timer.AutoHideTimer;

import java.util.List;

public final class PlayerAction extends Lambda<Object> implements I3.a_2 {
    /**
     * Selects the branch of b(); any code outside 0 to 22 falls to the default and returns the
     * intent's id extra.
     */
    public final int action;
    public final PlayerActivity activity;

    public PlayerAction(PlayerActivity playerActivity, int i) {
        super(0);
        this.action = i;
        this.activity = playerActivity;
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        PlayerActivity playerActivity = this.activity;
        switch (this.action) {
            case 0: {
                float density = playerActivity.getResources().getDisplayMetrics().density;
                return new core.SpinnerDrawable(density);
            }
            case 1:
                return playerActivity.player;
            case 2:
                // Evaluated left to right, so findNextEpisode() runs only when there is no cast
                // session, a player exists and the screen is not in PiP.
                return playerActivity.castSession == null && playerActivity.player != null && !playerActivity.isInPip() && playerActivity.findNextEpisode() != null;
            case 3: {
                View findViewById = playerActivity.findViewById(R.id.slowWordHint);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                TextView hintView = (TextView) findViewById;
                // The hint reads the player through a code-1 action each time instead of holding
                // it, and its listener is a code-2 action, so both see the activity's state at the
                // moment they run.
                PlayerAction playerGetter = new PlayerAction(playerActivity, 1);
                HintController hintController = new core.LoadingHint(hintView, playerGetter);
                PlayerActivity owner = this.activity;
                hintController.callback = new d.x_2(0, owner, PlayerActivity.class, "slowWord", "slowWord()Ljava/lang/String;", 0, 5);
                hintController.anchorView = owner.findViewById(R.id.controls);
                hintController.listener = new PlayerAction(owner, 2);
                return hintController;
            }
            case 4:
                return playerActivity.findViewById(R.id.plots);
            case 5: {
                ExoPlayer exoPlayer = playerActivity.player;
                if (exoPlayer != null && playerActivity.castSession == null) {
                    PlayInfo playInfo = playerActivity.currentSource;
                    // Runs only with a local player, no cast session and a known next episode
                    // (nextEpisodeId above 0); otherwise nothing happens.
                    if (playInfo != null && playInfo.nextEpisodeId > 0) {
                        long duration = ((w0.D_2) exoPlayer).V();
                        // The V() result is recorded as both position and length only when it is
                        // above 0. A value of 0 leaves watch history untouched, but progress is
                        // still reported as 100.
                        Long finalPosition = duration <= 0L ? null : Long.valueOf(duration);
                        if (finalPosition != null) {
                            WatchHistory.instance.updateProgress(playInfo.playId, playInfo.episodeId, finalPosition.longValue(), finalPosition.longValue());
                        }
                        playerActivity.reportProgress(playInfo, 100);
                        PlaybackStats playbackStats = playerActivity.watchRecord;
                        if (playbackStats != null) {
                            playbackStats.finish(true);
                        }
                        playerActivity.watchRecord = null;
                        playerActivity.playNextEpisode();
                    }
                }
                return unit;
            }
            case 6: {
                List defaults = PlayerActivity.DEFAULTS;
                playerActivity.updateSkipButton();
                return unit;
            }
            case 7:
                return playerActivity.player;
            case 8:
                // Only shows a toast saying long-press speed is a VIP feature; nothing else
                // changes.
                CinemaUtils2.showToast(playerActivity, "长按倍速是会员功能");
                return unit;
            case 9: {
                ControlsVisibilityManager fader = playerActivity.fader;
                if (fader == null) {
                    // fader must be set by the activity before this runs; otherwise this throws
                    // instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("fader");
                    throw null;
                }
                // Controls that are fully visible and not already fading are faded out; hidden
                // controls, or controls in the middle of a fade, are toggled instead.
                if (!fader.fadingOut && fader.playerView.isControllerFullyVisible()) {
                    fader.fadeOut();
                } else {
                    fader.toggleControls();
                }
                return unit;
            }
            case 10: {
                ControlsVisibilityManager fader = playerActivity.fader;
                if (fader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fader");
                    throw null;
                }
                fader.fadeOut();
                return unit;
            }
            case 11: {
                List defaults = PlayerActivity.DEFAULTS;
                playerActivity.showControls();
                return unit;
            }
            case 12:
                // The lock button fades with the controls only when unlocked and outside PiP. Otherwise
                // x3.r_2.p is returned.
                return !playerActivity.lockedScreen && !playerActivity.isInPip() ? W1.C_2.M(playerActivity.lockButton()) : x3.r_2.p;
            case 13: {
                FloatingTipView errorCard = playerActivity.errorCard;
                if (errorCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorCard");
                    throw null;
                }
                return errorCard.visible;
            }
            case 14:
                return playerActivity.player;
            case 15: {
                int requestedSource = playerActivity.requestedLineId;
                // A requested line or episode above 0 wins over the current one. For example,
                // requestedLineId 0 and requestedEpisodeId 12 replay the current sourceId with
                // episode 12.
                int sourceId = requestedSource > 0 ? requestedSource : playerActivity.sourceId;
                int requestedEpisode = playerActivity.requestedEpisodeId;
                int episodeId = requestedEpisode > 0 ? requestedEpisode : playerActivity.episodeId;
                playerActivity.playEpisode(sourceId, episodeId, false);
                return unit;
            }
            case 16:
                // failedSourceIds is emptied before playNextEpisode runs, so no failure from this
                // list carries over.
                playerActivity.failedSourceIds.clear();
                playerActivity.playNextEpisode();
                return unit;
            case 17: {
                List defaults = PlayerActivity.DEFAULTS;
                PlayerActivity owner = this.activity;
                ExoPlayer exoPlayer = owner.player;
                if (exoPlayer != null) {
                    AutoHideTimer autoHideTimer = owner.autoHideHint;
                    if (autoHideTimer != null) {
                        // Both hint flags are reset and the timer is cancelled, so the hint starts
                        // fresh for the replay.
                        autoHideTimer.dismissed = false;
                        autoHideTimer.shown = false;
                        autoHideTimer.cancel();
                    }
                    // resumePending is cleared and, when a source is known, the watch session is
                    // replaced, all before X0(5, 0L) and j() are called on the player.
                    owner.getResumeHelper().resumePending = false;
                    PlayInfo playInfo = owner.currentSource;
                    if (playInfo != null) {
                        PlayerActivity.replaceWatchSession$default(owner, playInfo, null, 0L, 6);
                    }
                    m0.g_2 basePlayer = (m0.g_2) exoPlayer;
                    basePlayer.X0(5, 0L);
                    basePlayer.j();
                }
                return unit;
            }
            case 18: {
                List defaults = PlayerActivity.DEFAULTS;
                playerActivity.updateSkipButton();
                return unit;
            }
            case 19: {
                List defaults = PlayerActivity.DEFAULTS;
                playerActivity.startPlayback(false);
                return unit;
            }
            case 20: {
                PlayInfo playInfo = playerActivity.currentSource;
                // playInfo keeps the source as it was before unlocking, and the url check below
                // reads that copy.
                playerActivity.currentSource = playInfo != null ? PlayInfo.withUnlocked(playInfo) : null;
                VodDetail vodDetail = playerActivity.playlist;
                playerActivity.playlist = vodDetail != null ? VodDetail.copy(vodDetail, true, -524289, 3) : null;
                playerActivity.updateEpisodeButton();
                FloatingTipView errorCard = playerActivity.errorCard;
                if (errorCard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorCard");
                    throw null;
                }
                errorCard.hide();
                ExoPlayer exoPlayer = playerActivity.player;
                if (exoPlayer != null && playInfo != null) {
                    String url = playInfo.url;
                    // When the old source has a url and R3.s_2.P(url) is false, the existing
                    // player gets j() and the episode is not reloaded. Otherwise playEpisode
                    // reloads the current line and episode.
                    if (url != null && !R3.s_2.P(url)) {
                        ((m0.g_2) exoPlayer).j();
                        return unit;
                    }
                }
                playerActivity.playEpisode(playerActivity.sourceId, playerActivity.episodeId, false);
                return unit;
            }
            case 21: {
                List defaults = PlayerActivity.DEFAULTS;
                return new core.SkipIntroSettings(playerActivity.vodId());
            }
            case 22: {
                List defaults = PlayerActivity.DEFAULTS;
                playerActivity.showLineChooser();
                return unit;
            }
            default:
                // Returns the launching intent's id extra, or 0 when it is absent.
                return playerActivity.getIntent().getIntExtra("id", 0);
        }
    }
}
