/*
 * Maps single-argument callbacks onto a PlayerActivity; the kind fixed at construction decides how
 * the argument is read. Boolean kinds refresh loading and controls visibility or pin the controls
 * open, integer kinds choose a resize mode, a sleep timer or a playback speed, kind 1 handles a
 * back callback, and the default kind registers a Dialog with the activity. Every branch returns
 * w3.h_2.a, and resize and speed choices are written into the activity's fields; only the resize
 * mode is also saved under player_resize.
 */
package app.cinema.ui;

import android.app.Dialog;
import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.VipActivity;
import kotlin.jvm.internal.Intrinsics;


public final class PlayerActions extends J3.i_2 implements I3.l {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerActions(PlayerActivity playerActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = playerActivity;
    }

    @Override
    public final Object d(Object obj) {
        kotlin.Unit unit = w3.h_2.a;
        PlayerActivity playerActivity = this.activity;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                playerActivity.updateLoadingVisibility();
                playerActivity.updateControlsVisibility();
                return unit;
            case 1:
                d.p_2 backCallback = (d.p_2) obj;
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                // With the screen locked, back only reveals the controls and shows a toast.
                // Otherwise the task is brought to front, e(false) is called on the callback, and
                // only then is the back press forwarded through w().
                if (playerActivity.lockedScreen) {
                    playerActivity.showControls();
                    CinemaUtils2.showToast(playerActivity, "");
                } else {
                    playerActivity.bringTaskToFront();
                    backCallback.e(false);
                    playerActivity.w().onBackPressed();
                }
                return unit;
            case 2:
                // For true, any pending resumeRunnable is removed before it runs immediately, so
                // it does not also run later from the queue. For false, the pending run is
                // cancelled and the scrub preview is hidden if one exists.
                if (((Boolean) obj).booleanValue()) {
                    playerActivity.uiHandler.removeCallbacks(playerActivity.resumeRunnable);
                    playerActivity.resumeRunnable.run();
                } else {
                    playerActivity.uiHandler.removeCallbacks(playerActivity.resumeRunnable);
                    ScrubPreviewListener scrubPreview = playerActivity.scrubPreview;
                    if (scrubPreview != null) {
                        scrubPreview.hide();
                    }
                }
                return unit;
            case 3:
                ((Boolean) obj).booleanValue();
                playerActivity.updateControlsVisibility();
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ControlsVisibilityManager fader = playerActivity.fader;
                if (fader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fader");
                    throw null;
                }
                // keepVisible true cancels the pending hide task and any fade-out; false schedules
                // a hide. Controls visibility is refreshed in both cases, and fader must already
                // be initialized.
                fader.keepVisible = booleanValue;
                if (booleanValue) {
                    fader.handler.removeCallbacks(fader.hideTask);
                    fader.cancelFadeOut();
                } else {
                    fader.scheduleHide();
                }
                playerActivity.updateControlsVisibility();
                return unit;
            case 5:
                int intValue = ((Number) obj).intValue();
                playerActivity.getClass();
                int[] resizeModes = PlayerActivity.RESIZE_MODES;
                Intrinsics.checkNotNullParameter(resizeModes, "<this>");
                // The index stored is what k returns for the request with bounds 0 and the last
                // index of RESIZE_MODES.
                playerActivity.resizeMode = com.bumptech.glide.d_2.k(intValue, 0, resizeModes.length - 1);
                // In picture-in-picture the player view is left alone, but the new mode is still
                // stored and saved.
                if (!playerActivity.isInPip()) {
                    PlayerView playerView = playerActivity.playerView;
                    if (playerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                    playerView.setResizeMode(resizeModes[playerActivity.resizeMode]);
                }
                AppSettings.getPrefs().edit().putInt("player_resize", playerActivity.resizeMode).apply();
                return unit;
            case 6:
                int intValue2 = ((Number) obj).intValue();
                playerActivity.setSleepTimer(intValue2, false);
                return unit;
            case 7:
                int intValue3 = ((Number) obj).intValue();
                playerActivity.getClass();
                // Without an active VIP, any open castTimer is dismissed, a toast is shown and
                // VipActivity opens, and the speed stays unchanged. With VIP, speedIndex is
                // updated, and the speed label refreshes even when no player exists.
                if (!AppSettings.isVipActive()) {
                    app.font.RequestBuilder castTimer = playerActivity.castTimer;
                    if (castTimer != null) {
                        castTimer.dismiss();
                    }
                    CinemaUtils2.showToast(playerActivity, "\u500d\u901f\u64ad\u653e\u662f\u4f1a\u5458\u529f\u80fd");
                    playerActivity.startActivity(new Intent(playerActivity, VipActivity.class));
                } else {
                    float[] speeds = playerActivity.playbackSpeeds;
                    Intrinsics.checkNotNullParameter(speeds, "<this>");
                    playerActivity.speedIndex = com.bumptech.glide.d_2.k(intValue3, 0, speeds.length - 1);
                    ExoPlayer player = playerActivity.player;
                    if (player != null) {
                        float f = speeds[playerActivity.speedIndex];
                        ((m0.g_2) player).k(f);
                    }
                    playerActivity.updateSpeedLabel();
                }
                return unit;
            case 8:
                ((Number) obj).intValue();
                playerActivity.showMediaNotification("");
                return unit;
            default:
                // Any kind outside 0 to 8 treats the argument as a Dialog.
                Dialog dialog = (Dialog) obj;
                playerActivity.trackDialog(dialog);
                return unit;
        }
    }
}
