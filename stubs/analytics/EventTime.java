// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (renamed).
package analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventTime {
    public final AnalyticsListener.EventTime real;

    public EventTime(AnalyticsListener.EventTime real) { this.real = real; }
}
