/*
 * Single global slot for one player prepared ahead of use, held in an E1.e_2 with the player in r,
 * the PlayInfo in s and the callback in u. start replaces any earlier entry and arms an 8-second
 * timeout on the main looper; takeMatching hands the entry over only when its playId matches,
 * while clearPending or a mismatch reports onFinished(false) and calls p1() on the player.
 */
package app.cinema.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public abstract class PendingPlayback {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final B1.H_2 timeoutTask = new B1.H_2(2);
    public static E1.e_2 pending;
    public static int generation;
    public static VodDetail lastInfo;

    /**
     * Removes the timeout first so it cannot fire on an already-cleared slot; with nothing pending
     * only that removal and the null assignment take effect.
     */
    public static void clearPending() {
        handler.removeCallbacks(timeoutTask);
        E1.e_2 current = pending;
        if (current != null) {
            PreloadCallback callback = (PreloadCallback) current.u;
            if (callback != null) {
                callback.onFinished(false);
            }
        }
        E1.e_2 current2 = pending;
        if (current2 != null) {
            ExoPlayer player = (ExoPlayer) current2.r;
            if (player != null) {
                ((w0.D_2) player).p1();
            }
        }
        pending = null;
    }

    public static void start(ExoPlayer player, m0.X_2 listener, PlayInfo itemSnapshot, VodDetail video, int index, PreloadCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(itemSnapshot, "info");
        clearPending();
        if (listener != null) {
            ((w0.D_2) player).K(listener);
        }
        pending = new E1.e_2(player, itemSnapshot, video, index, callback);
        handler.postDelayed(timeoutTask, 8000L);
    }

    public static E1.e_2 takeMatching(int videoId) {
        E1.e_2 current = pending;
        if (current == null) {
            return null;
        }
        handler.removeCallbacks(timeoutTask);
        // The slot is emptied whether or not the id matches, e.g. a pending playId 7 and a request
        // for 8 returns null and discards the entry.
        pending = null;
        if (((PlayInfo) current.s).playId != videoId) {
            PreloadCallback callback = (PreloadCallback) current.u;
            if (callback != null) {
                callback.onFinished(false);
            }
            ((w0.D_2) (ExoPlayer) current.r).p1();
            return null;
        }
        return current;
    }
}
