// Stands for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector (renamed): event times
// and events come from x0.f_2 on the real player.
package analytics;

public final class ResultLauncher {
    public final x0.f_2 collector;

    public ResultLauncher(x0.f_2 collector) { this.collector = collector; }

    public EventTime currentEventTime() { return new EventTime(collector.R().real); }

    public void dispatch(EventTime eventTime, int eventFlag, p0.j_2 event) {
        collector.W(new x0.a_2(eventTime.real), eventFlag, event);
    }
}
