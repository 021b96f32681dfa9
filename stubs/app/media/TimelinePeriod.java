// Stands for androidx.media3.common.Timeline.Period (final in the library, so held).
package app.media;

import androidx.media3.common.Timeline;

public final class TimelinePeriod {
    public final Timeline.Period real;

    public TimelinePeriod(Timeline.Period period) { this.real = period; }
}
