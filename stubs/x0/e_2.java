// Stands for an R8 lambda (ListenerSet.Event): kind 5 reports an audio decoder release by name.
package x0;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class e_2 implements p0.j_2 {
    public final a_2 eventTime;
    public final int kind;
    public final String name;

    public e_2(a_2 eventTime, int kind, String name) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public void d(Object listener) {
        ((AnalyticsListener) listener).onAudioDecoderReleased(eventTime.real, name);
    }
}
