/*
 * Handles clicks for the player screen by branching on a fixed action code given at construction,
 * with each branch calling into the same PlayerActivity. Codes 0 to 16 cover picture-in-picture
 * entry, dialogs, offsets on the cast session, episode and line switching, screen lock, closing,
 * VipActivity and playback speed. Any other code opens a side sheet built around the activity's
 * lazily created castTimer. Branches 6 and 12 do the same work, as do 9 and 10.
 */
package app.cinema.ui;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.constraints.DispatchLambda;
import app.cache.MediaTransportAdapter;
import app.db.DeferredTask;
import I1.c_2;
import app.font.RequestBuilder;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.VipActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayerClickListener implements View.OnClickListener {
    public PlayerClickListener(PlayerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
    public final int action;
    public final PlayerActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerActivity playerActivity = this.activity;
        boolean z = false;
        switch (this.action) {
            // Picture-in-picture entry. Each failed precondition ends the click: no device support
            // or no player yet gives a toast, and canPictureInPicture returning false opens a
            // dialog whose confirm action is DeferredTask 10. A null from buildPipParams returns
            // silently.
            case 0:
                List list = PlayerActivity.EMPTY_LIST;
                if (!playerActivity.isPipSupported()) {
                    CinemaUtils2.showToast(playerActivity, "当前设备不支持小窗播放");
                    return;
                } else if (playerActivity.player == null) {
                    CinemaUtils2.showToast(playerActivity, "等片源加载完再试");
                    return;
                } else {
                    if (!CinemaUtils.canPictureInPicture(playerActivity)) {
                        CinemaUtils.showConfirmDialog(playerActivity, "系统设置里关掉了青禾放映的「画中画」（有的手机叫「小窗 / 悬浮窗」），打开后就能边看边用别的 APP。", "去开启", "小窗播放没打开", new DeferredTask(10, playerActivity));
                        return;
                    }
                    PictureInPictureParams buildPipParams = playerActivity.buildPipParams();
                    if (buildPipParams == null) {
                        return;
                    }
                    Object result;
                    // The mode switch runs inside try, so a throw is caught and stored rather than
                    // ending the click with an exception.
                    try {
                        result = playerActivity.enterPictureInPictureMode(buildPipParams);
                    } catch (Throwable th) {
                        result = f2.f_2.j(th);
                    }
                    // Only a result that is not a w3.c_2 is read as a Boolean; otherwise z stays
                    // false and the same settings dialog is shown.
                    if (!(result instanceof w3.c_2)) {
                        z = (Boolean) result;
                    }
                    if (!z) {
                        CinemaUtils.showConfirmDialog(playerActivity, "系统设置里关掉了青禾放映的「画中画」（有的手机叫「小窗 / 悬浮窗」），打开后就能边看边用别的 APP。", "去开启", "小窗播放没打开", new DeferredTask(10, playerActivity));
                        return;
                    }
                    return;
                }
            case 1:
                // Opens the dialog from getResumeHelper with the current player and registers it
                // with trackDialog.
                playerActivity.trackDialog(playerActivity.getResumeHelper().createDialog(playerActivity, playerActivity.player, true, new PlayerAction(playerActivity, 6)));
                return;
            case 2:
                playerActivity.startCasting();
                return;
            case 3:
                playerActivity.showLoadingHint();
                return;
            case 4:
                // Both offset branches do nothing without castSession; otherwise they launch a
                // DispatchedLoadTask with castSegments and an offset of -30000L here or 30000L in
                // case 5.
                MediaTransportAdapter mediaTransportAdapter = playerActivity.castSession;
                if (mediaTransportAdapter != null) {
                    SegmentTimeMap lyric = playerActivity.castSegments;
                    S3.y_2.n(androidx.lifecycle.U_2.f(playerActivity), null, 0, new DispatchedLoadTask(mediaTransportAdapter, lyric, -30000L, null), 3);
                    return;
                }
                return;
            case 5:
                MediaTransportAdapter mediaTransportAdapter2 = playerActivity.castSession;
                if (mediaTransportAdapter2 != null) {
                    SegmentTimeMap lyric2 = playerActivity.castSegments;
                    S3.y_2.n(androidx.lifecycle.U_2.f(playerActivity), null, 0, new DispatchedLoadTask(mediaTransportAdapter2, lyric2, 30000L, null), 3);
                    return;
                }
                return;
            case 6:
                // failedSourceIds is emptied before moving on, so ids recorded by case 15 do not
                // carry over to the next episode.
                playerActivity.failedSourceIds.clear();
                playerActivity.playNextEpisode();
                return;
            case 7:
                // stopPlayback receives false while a reload job is active and true otherwise,
                // including when there is no job.
                coroutines.LaunchedTask reloadJob = playerActivity.getReloadJob();
                if (reloadJob != null && reloadJob.isActive()) {
                    z = true;
                }
                playerActivity.stopPlayback(!z);
                return;
            case 8:
                playerActivity.setScreenLocked(!playerActivity.lockedScreen, false);
                return;
            case 9:
                playerActivity.bringTaskToFront();
                playerActivity.finish();
                return;
            case 10:
                playerActivity.bringTaskToFront();
                playerActivity.finish();
                return;
            case 11:
                // unlockPending is set before VipActivity opens, so the flag is already set when the
                // user returns.
                playerActivity.unlockPending = true;
                playerActivity.startActivity(new Intent(playerActivity, VipActivity.class));
                return;
            case 12:
                playerActivity.failedSourceIds.clear();
                playerActivity.playNextEpisode();
                return;
            case 13:
                // Episode picker. An empty list ends with a toast instead of an empty sheet.
                if (playerActivity.episodes.isEmpty()) {
                    CinemaUtils2.showToast(playerActivity, "暂无选集");
                    return;
                }
                List episodes = playerActivity.episodes;
                ArrayList labels = new ArrayList<>(x3.l.h0(episodes));
                Iterator it = episodes.iterator();
                while (it.hasNext()) {
                    // Each label is built from the episode name and the total count, so all labels
                    // in one list are formatted against the same size.
                    labels.add(CinemaUtils.episodeLabel(((Episode) it.next()).name, episodes.size()));
                }
                Object countsResult;
                // If EpisodeCounts.compute throws, x3.s_2.p is used as the map so the sheet still
                // opens.
                try {
                    countsResult = EpisodeCounts.compute(playerActivity.getVideoId(), episodes);
                } catch (Throwable th2) {
                    countsResult = f2.f_2.j(th2);
                }
                Map counts = (Map) (countsResult instanceof w3.c_2 ? x3.s_2.p : countsResult);
                // The column count is 8 in landscape and 4 otherwise, and it goes both to the
                // sheet and the picker; for example, 24 episodes in portrait give the subtitle 共
                // 24 集 and four columns.
                int i = playerActivity.isLandscape() ? 8 : 4;
                playerActivity.showSheet("选集", "共 " + episodes.size() + " 集", i, new QualityPicker(playerActivity, labels, i, episodes, counts)::invoke);
                return;
            case 14:
                playerActivity.showLineChooser();
                return;
            case 15:
                // Line switch. With no other line found, the line chooser opens instead.
                PlaySource findNextEpisode = playerActivity.findNextEpisode();
                if (findNextEpisode == null) {
                    playerActivity.showLineChooser();
                    return;
                }
                // The current sourceId, and requestedLineId when positive, are recorded in
                // failedSourceIds before switching; a requestedLineId of 0 or less is not
                // recorded.
                playerActivity.failedSourceIds.add(playerActivity.sourceId);
                int i2 = playerActivity.requestedLineId;
                if (i2 > 0) {
                    playerActivity.failedSourceIds.add(i2);
                }
                String e = "已切换到「" + findNextEpisode.name + "」";
                Episode findEpisode = playerActivity.findEpisode(findNextEpisode);
                // The toast text is built first but shown only once findEpisode returns an episode
                // for the new line; otherwise a different toast appears and nothing is played.
                if (findEpisode == null) {
                    CinemaUtils2.showToast(playerActivity, "这条线路没有这一集");
                    return;
                }
                playerActivity.showToast(e);
                playerActivity.playEpisode(findNextEpisode.sid, findEpisode.nid, false);
                return;
            case 16:
                // Playback speed. Without an active VIP status the click shows a toast and opens
                // VipActivity, leaving the speed unchanged.
                if (!AppSettings.isVipActive()) {
                    CinemaUtils2.showToast(playerActivity, "倍速播放是会员功能");
                    playerActivity.startActivity(new Intent(playerActivity, VipActivity.class));
                    return;
                }
                // speedIndex wraps around: with five speeds, index 4 becomes 0. The player is
                // updated only if it exists, while the label and the fader are updated either way.
                playerActivity.speedIndex = (playerActivity.speedIndex + 1) % playerActivity.playbackSpeeds.length;
                ExoPlayer exoPlayer = playerActivity.player;
                if (exoPlayer != null) {
                    ((m0.g_2) exoPlayer).k(playerActivity.playbackSpeeds[playerActivity.speedIndex]);
                }
                playerActivity.updateSpeedLabel();
                ControlsVisibilityManager fader = playerActivity.fader;
                fader.onUserInteraction();
                return;
            default:
                // Side sheet. Nothing happens in picture-in-picture mode; castTimer is created on
                // first use and reused afterwards.
                if (playerActivity.isInPip()) {
                    return;
                }
                RequestBuilder requestBuilder = playerActivity.castTimer;
                if (requestBuilder == null) {
                    requestBuilder = new RequestBuilder(playerActivity);
                    playerActivity.castTimer = requestBuilder;
                }
                PlayerView playerView = playerActivity.playerView;
                playerView.hideController();
                DispatchLambda dispatchLambda = new DispatchLambda(playerActivity, 5, requestBuilder);
                j.h_2 hostActivity = (j.h_2) requestBuilder.key;
                // If the host activity is finishing or destroyed, the click returns after the
                // controller has already been hidden.
                if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    return;
                }
                // Any previous dialog is dismissed and a DispatchLambda is stored in extra before
                // the vertical content layout is built, wrapped in a scroll view and filled by
                // renderGrid.
                requestBuilder.dismiss();
                requestBuilder.extra = dispatchLambda;
                LinearLayout linearLayout = new LinearLayout(hostActivity);
                linearLayout.setOrientation(1);
                linearLayout.setPadding(CinemaUtils2.dpToPx(hostActivity, 20), CinemaUtils2.dpToPx(hostActivity, 22), CinemaUtils2.dpToPx(hostActivity, 20), CinemaUtils2.dpToPx(hostActivity, 24));
                ScrollView scrollView = new ScrollView(hostActivity);
                scrollView.setVerticalScrollBarEnabled(false);
                scrollView.setFillViewport(true);
                scrollView.setBackgroundColor(-233038814);
                scrollView.addView(linearLayout, new ViewGroup.LayoutParams(-1, -2));
                requestBuilder.holder = linearLayout;
                requestBuilder.renderGrid();
                j.y_2 sheetDialog = new j.y_2(hostActivity, 0);
                // Feature 1 is the no-title feature; the sheet closes on an outside touch, and its
                // dismiss listener is DismissListener mode 2.
                sheetDialog.e().requestWindowFeature(1);
                sheetDialog.setContentView(scrollView);
                sheetDialog.setCanceledOnTouchOutside(true);
                sheetDialog.setOnDismissListener(new DismissListener(requestBuilder, sheetDialog, 2));
                Window window = sheetDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // Anchors the sheet to the top end at full height, with width min(320dp,
                    // screen width); at density 3 on a 720-pixel-wide screen, 320dp is 960 pixels,
                    // so the width becomes 720.
                    window.setGravity(Gravity.TOP | Gravity.END);
                    window.setLayout(Math.min(CinemaUtils2.dpToPx(hostActivity, 320), hostActivity.getResources().getDisplayMetrics().widthPixels), -1);
                    window.setDimAmount(0.25f);
                    window.setWindowAnimations(com.brasatia.cinema.R.style.SheetSlideAnimation);
                    com.bumptech.glide.e_2.z(window, false);
                    View decorView = window.getDecorView();
                    A0.u_2 decorHelper = new A0.u_2(decorView);
                    int i3 = Build.VERSION.SDK_INT;
                    f2.f_2 insetsController;
                    // The insets controller type depends on the SDK level: 30 and up, 26 to 29,
                    // and below 26; all three get the same two calls.
                    if (i3 >= 30) {
                        R.z0_2 insetsController30 = new R.z0_2(window.getInsetsController(), decorHelper);
                        insetsController = insetsController30;
                        insetsController30.e = window;
                    } else if (i3 >= 26) {
                        insetsController = new R.x0_2(window, decorHelper);
                    } else {
                        insetsController = new R.w0_2(window, decorHelper);
                    }
                    insetsController.u();
                    insetsController.o();
                }
                requestBuilder.target = sheetDialog;
                androidx.lifecycle.x_2 lifecycle = hostActivity.p_3;
                c_2 observer = (c_2) requestBuilder.values;
                // The lifecycle observer is added before show; if show throws, it is removed and
                // target, holder and extra are reset to null so the failed sheet is not kept.
                lifecycle.a(observer);
                Object shown;
                try {
                    sheetDialog.show();
                    shown = w3.h_2.a;
                } catch (Throwable th3) {
                    shown = f2.f_2.j(th3);
                }
                if (!(shown instanceof w3.c_2)) {
                    Window window2 = sheetDialog.getWindow();
                    // After a successful show, the same width and full height are applied again.
                    if (window2 != null) {
                        window2.setLayout(Math.min(CinemaUtils2.dpToPx(hostActivity, 320), hostActivity.getResources().getDisplayMetrics().widthPixels), -1);
                        return;
                    }
                    return;
                }
                lifecycle.f(observer);
                requestBuilder.target = null;
                requestBuilder.holder = null;
                requestBuilder.extra = null;
                return;
        }
    }
}
