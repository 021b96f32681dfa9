// Stands for DefaultAnalyticsCollector.MediaPeriodQueueTracker (private in media3): items =
// mediaPeriodQueue, playing / reading / current = the playing, reading and current player media
// periods, period = its scratch Timeline.Period. The tracking itself stays with the real collector:
// update() hands the queue on to AnalyticsCollector.updateMediaPeriodQueueInfo.
package app.queue;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

import app.collect.FrozenList;
import app.media.PlaybackController;
import app.media.TimelinePeriod;
import app.mediasource.IntentSenderRequest;

public final class PeriodQueue {
    public final AnalyticsCollector collector;
    public FrozenList items;
    public Object playing;
    public Object reading;
    public Object current;
    public Object period = new TimelinePeriod(new Timeline.Period());

    public PeriodQueue(AnalyticsCollector collector) { this.collector = collector; }

    /**
     * The queued period the player is in now: the one whose period uid is the player's current
     * period (the playing period when the queue is empty), or null.
     */
    public static IntentSenderRequest resolveCurrent(PlaybackController controller, FrozenList queue, IntentSenderRequest playing, TimelinePeriod period) {
        Player player = controller.real;
        Timeline timeline = player.getCurrentTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        for (Object item : queue) {
            IntentSenderRequest id = (IntentSenderRequest) item;
            if (id.real.periodUid.equals(uid)) {
                return id;
            }
        }
        if (queue.isEmpty() && playing != null && playing.real.periodUid.equals(uid)) {
            return playing;
        }
        return null;
    }

    public void update(Timeline timeline) {
        List<MediaSource.MediaPeriodId> ids = new ArrayList<>();
        if (items != null) {
            for (Object item : items) ids.add(((IntentSenderRequest) item).real);
        }
        collector.updateMediaPeriodQueueInfo(ids, reading == null ? null : ((IntentSenderRequest) reading).real);
    }
}
