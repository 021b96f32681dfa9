// Stands for an R8 lambda (ListenerSet.Event): kind 1 reports the player as released.
package x0;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class d_2 implements p0.j_2 {
    public final int kind;
    public final a_2 eventTime;

    public d_2(int kind, a_2 eventTime) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public void d(Object listener) {
        ((AnalyticsListener) listener).onPlayerReleased(eventTime.real);
    }
}
