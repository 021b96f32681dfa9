// Stands for the R8 lambda group of DefaultAnalyticsCollector's ListenerSet.Event (the int picks
// the event): 19 = onVideoCodecError, 28 = onVideoDecoderReleased.
package common;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventMessage implements p0.j_2 {
    public final analytics.EventTime eventTime;
    public final Object value;
    public final int kind;

    public EventMessage(analytics.EventTime eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void d(Object listener) {
        // Every kind other than 19, not just 28, is sent to onVideoDecoderReleased, with value
        // cast to String.
        if (kind == 19) {
            ((AnalyticsListener) listener).onVideoCodecError(eventTime.real, (Exception) value);
        } else {
            ((AnalyticsListener) listener).onVideoDecoderReleased(eventTime.real, (String) value);
        }
    }
}
