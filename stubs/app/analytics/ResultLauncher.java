// Stands for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (renamed): event times
// and events come from x0.f_2 on the real player (player = the player it watches, queue = its
// media period queue tracker, onError = onDrmSessionManagerError).
package app.analytics;

import app.media.PlaybackController;
import app.mediasource.IntentSenderRequest;
import app.queue.PeriodQueue;

public final class ResultLauncher {
    public final x0.f_2 collector;
    public final PlaybackController player;
    public final PeriodQueue queue;

    public ResultLauncher(x0.f_2 collector) {
        this.collector = collector;
        this.player = new PlaybackController(collector.player);
        this.queue = new PeriodQueue(collector.real);
    }

    public EventStamp newEventStamp() { return new EventStamp(collector.R().real); }

    public void sendEvent(EventStamp eventTime, int eventFlag, p0.j_2 event) {
        collector.W(new x0.a_2(eventTime.real), eventFlag, event);
    }

    public void onError(Integer windowIndex, IntentSenderRequest mediaPeriodId, Exception error) {
        collector.real.onDrmSessionManagerError(windowIndex, mediaPeriodId == null ? null : mediaPeriodId.real, error);
    }
}
