// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime (renamed).
package app.analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventStamp {
    public final AnalyticsListener.EventTime real;

    public EventStamp(AnalyticsListener.EventTime real) { this.real = real; }
}
