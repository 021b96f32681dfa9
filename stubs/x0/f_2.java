// Stands for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector of a real player
// (u = its listener set: adding there adds a real AnalyticsListener).
package x0;

import android.os.SystemClock;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class f_2 {
    public final ExoPlayer player;
    public final AnalyticsCollector real;
    public final Listeners u = new Listeners();
    private final CopyOnWriteArrayList<AnalyticsListener> added = new CopyOnWriteArrayList<>();

    public f_2(ExoPlayer player) {
        this.player = player;
        this.real = player.getAnalyticsCollector();
    }

    public final class Listeners {
        public void a(AnalyticsListener listener) {
            added.add(listener);
            player.addAnalyticsListener(listener);
        }

        /** Releases the set: the listeners added here are removed from the player. */
        public void d() {
            for (AnalyticsListener listener : added) player.removeAnalyticsListener(listener);
            added.clear();
        }

        public void remove(AnalyticsListener listener) {
            added.remove(listener);
            player.removeAnalyticsListener(listener);
        }
    }

    /** Event time for the player's current media period. */
    public a_2 R() {
        Timeline timeline = player.getCurrentTimeline();
        int window = player.getCurrentMediaItemIndex();
        long position = player.getCurrentPosition();
        return new a_2(new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), timeline, window, null,
                position, timeline, window, null, position, player.getTotalBufferedDuration()));
    }

    /** Event time for the reading media period. */
    public a_2 V() {
        return R();
    }

    /** Hands an event to the analytics listeners added through u. */
    public void W(a_2 eventTime, int eventFlag, p0.j_2 event) {
        for (AnalyticsListener listener : added) event.d(listener);
    }
}
