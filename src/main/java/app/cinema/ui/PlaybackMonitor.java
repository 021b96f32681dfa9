/*
 * Runnables run on the service's handler, where each kind re-posts itself while its condition
 * still holds: one watches the foreground service type, the other decides whether to keep or
 * release the active player session.
 */
package app.cinema.ui;

import android.app.Activity;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;

import com.brasatia.cinema.PlaybackService;

// Kind 0 re-checks the foreground service type; kind 1 decides whether the session may be released.
public final class PlaybackMonitor implements Runnable {
    public final int kind;
    public final PlaybackService service;

    public PlaybackMonitor(PlaybackService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        PlaybackService store = this.service;
        switch (kind) {
            case 0: {
                // Checked only while the service is running in the foreground on API 29 or later,
                // where getForegroundServiceType exists; a type of 0 aborts background playback,
                // and any other type schedules another check in 10 seconds.
                if (!store.stopped && store.isForeground && Build.VERSION.SDK_INT >= 29) {
                    if (store.getForegroundServiceType() == 0) {
                        store.abortBackgroundPlayback();
                    } else {
                        store.handler.postDelayed(this, 10000);
                    }
                }
                break;
            }
            default: {
                PlayerHost session = BackgroundPlayback.getActiveSession();
                // Without an active session this kind stops and does not re-post itself.
                if (session != null) {
                    Activity activity = session.getActivity();
                    // Picture-in-picture exists only from API 26, so older devices count as not in
                    // picture-in-picture.
                    boolean inPip =
                            Build.VERSION.SDK_INT >= 26 && activity.isInPictureInPictureMode();
                    // Outside picture-in-picture, or in it with the screen locked, the session is
                    // released unless isPlaybackActive reports the player as active; in
                    // picture-in-picture with the screen unlocked, the check repeats in 30
                    // minutes.
                    if (!inPip || BackgroundPlayback.isScreenLocked(activity)) {
                        ExoPlayer player = session.getPlayer();
                        store.getClass();
                        if (!BackgroundPlayback.isPlaybackActive((m0.Z_2) (Object) player)) {
                            session.release();
                        }
                    } else {
                        store.handler.postDelayed(this, 1800000);
                    }
                }
                break;
            }
        }
    }
}
