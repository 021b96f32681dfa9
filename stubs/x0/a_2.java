// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.
package x0;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class a_2 {
    public final AnalyticsListener.EventTime real;

    public a_2(AnalyticsListener.EventTime eventTime) { this.real = eventTime; }
}
