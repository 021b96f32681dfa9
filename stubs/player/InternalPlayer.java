// Stands for androidx.media3.exoplayer.ExoPlayerImpl as its component listener sees it (renamed:
// listeners, sourceInfo, analytics).
package player;

import java.util.concurrent.CopyOnWriteArrayList;

public class InternalPlayer {
    public final w0.D_2 player;
    public final Listeners listeners = new Listeners();
    public Object sourceInfo;
    public final analytics.ResultLauncher analytics;

    public InternalPlayer(w0.D_2 player) {
        this.player = player;
        this.analytics = new analytics.ResultLauncher(player.s);
    }

    public final class Listeners {
        public final CopyOnWriteArrayList<Object> entries = new CopyOnWriteArrayList<>();

        /**
         * This stub ignores eventFlag and calls each listener at once, whereas media3's
         * ListenerSet records the flag for each listener's onEvents.
         */
        public void sendEvent(int eventFlag, p0.j_2 event) {
            for (Object listener : entries) event.d(listener);
        }
    }
}
