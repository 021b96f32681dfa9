/*
 * Runnable for PlayerActivity whose action number chooses one job. 0 hides the overlay, and 2
 * fades it out over 200 ms before running 0. 1 shows the cast dialog, and 3 fits the top bar's
 * title and optional buttons into the available width. 4 shows a load error when local playback is
 * not ready, and 5 checks for a startup timeout and tries a fallback. Every other value handles
 * the sleep-timer stop. Each job reads the activity's state when it runs, so it acts only if its
 * condition still holds then.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.PlayerActivity;
import com.brasatia.cinema.R;
import kotlin.jvm.internal.Intrinsics;


public final class PlayerTask implements Runnable {
    public final int action;
    public final PlayerActivity activity;

    public PlayerTask(PlayerActivity playerActivity, int i) {
        this.action = i;
        this.activity = playerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerActivity playerActivity;
        switch (this.action) {
            case 0:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // The overlay is hidden only while the lock button is visible at the moment this
                // runs.
                if (playerActivity.lockButton().getVisibility() == View.VISIBLE) {
                    playerActivity.overlayView().setVisibility(View.GONE);
                }
                return;
            case 1:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Nothing is shown for a destroyed activity, which has no window to host the
                // dialog.
                if (!playerActivity.isDestroyed()) {
                    playerActivity.showCastDialog();
                }
                return;
            case 2:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                if (playerActivity.lockButton().getVisibility() == View.VISIBLE) {
                    // After the fade, action 0 runs and rechecks the lock button before setting
                    // GONE.
                    playerActivity.overlayView().animate().alpha(0.0f).setDuration(200L).withEndAction(new PlayerTask(playerActivity, 0)).start();
                }
                return;
            case 3:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                if (!playerActivity.isDestroyed()) {
                    playerActivity.updateTopBar();
                    LinearLayout linearLayout = (LinearLayout) playerActivity.findViewById(R.id.root_dstr);
                    if (linearLayout != null) {
                        View findViewById2 = playerActivity.findViewById(R.id.speed_badge);
                        TextView textView = (TextView) playerActivity.findViewById(R.id.title);
                        View findViewById3 = playerActivity.findViewById(R.id.remote);
                        View findViewById4 = playerActivity.findViewById(R.id.pip);
                        // The remote button is made visible first and the pip button only when pip
                        // is available (0 is VISIBLE, 8 is GONE); both may be hidden again below
                        // if space is tight.
                        findViewById3.setVisibility(View.VISIBLE);
                        findViewById4.setVisibility(playerActivity.isPipAvailable() ? 0 : 8);
                        // Inner width of the bar; at 0 or less (not laid out yet) the title and
                        // buttons are left as they are.
                        int available = linearLayout.getWidth() - linearLayout.getPaddingLeft() - linearLayout.getPaddingRight();
                        if (available > 0) {
                            // An UNSPECIFIED spec measures the title's natural width, and the max
                            // width is lifted first so an earlier cap cannot shrink that
                            // measurement.
                            int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            textView.setMaxWidth(Integer.MAX_VALUE);
                            textView.measure(spec, spec);
                            // The title's natural width plus an 8dp gap, or 0 if the title is
                            // hidden.
                            int titleW = textView.getVisibility() == View.VISIBLE ? textView.getMeasuredWidth() + CinemaUtils2.dpToPx(playerActivity, 8) : 0;
                            int reserved = CinemaUtils2.dpToPx(playerActivity, 72);
                            // hide optional buttons when the title would not fit
                            if ((available - PlayerActivity.usedWidth(linearLayout, findViewById2) - titleW) < reserved) {
                                findViewById3.setVisibility(View.GONE);
                            }
                            if ((available - PlayerActivity.usedWidth(linearLayout, findViewById2) - titleW) < reserved && findViewById4.getVisibility() == View.VISIBLE) {
                                findViewById4.setVisibility(View.GONE);
                            }
                            // Title cap = available − usedWidth − 72dp − 8dp, but never under
                            // 56dp. Example: 600 − 352 − 72 − 8 = 168 sets the cap to 168; a
                            // result of 30 sets 56.
                            int fill = (available - PlayerActivity.usedWidth(linearLayout, findViewById2)) - reserved;
                            int text = fill - CinemaUtils2.dpToPx(playerActivity, 8);
                            int min = CinemaUtils2.dpToPx(playerActivity, 56);
                            if (text >= min) {
                                min = text;
                            }
                            textView.setMaxWidth(min);
                        }
                    }
                }
                return;
            case 4:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Only local playback is checked; an active cast session suppresses the error.
                if (playerActivity.castSession == null) {
                    ExoPlayer player = playerActivity.player;
                    if (player == null || ((w0.D_2) player).g() != 3) {
                        playerActivity.showLoadError();
                    }
                }
                return;
            case 5:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                ExoPlayer exo = playerActivity.player;
                // Runs only before playback has started, so a late timeout does nothing once
                // playback is under way.
                if (exo != null && !playerActivity.hasStarted) {
                    w0.D_2 exoPlayer = (w0.D_2) exo;
                    // Every condition must hold, including canRetry. The timeout is reported
                    // first, then a fallback is tried, and the error appears only if
                    // switchToFallback returns false.
                    if (exoPlayer.g() != 3 && exoPlayer.E() <= 0L && exoPlayer.R() && playerActivity.castSession == null && playerActivity.canRetry()) {
                        playerActivity.reportIssue("startup_timeout", 0);
                        if (!playerActivity.switchToFallback()) {
                            playerActivity.showLoadError();
                        }
                    }
                }
                return;
            default:
                playerActivity = this.activity;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Both counters are reset before the player call that follows.
                CinemaUtils.pendingCount = 0;
                CinemaUtils.lastPopupTime = 0L;
                ExoPlayer exo2 = playerActivity.player;
                if (exo2 != null) {
                    ((m0.g_2) exo2).a();
                }
                // While casting and the cast is playing, a loading hint is shown as well as the
                // toast.
                if (playerActivity.castSession != null && playerActivity.castPlaying) {
                    playerActivity.showLoadingHint();
                }
                playerActivity.showToast("定时关闭时间到，已暂停播放");
                return;
        }
    }
}
