// Stands for the R8 lambda group of DefaultAnalyticsCollector's ListenerSet.Event (the int picks
// the event): 6 = onVideoInputFormatChanged, 9 = onAudioInputFormatChanged.
package app.analytics;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.media.MediaFormat;
import app.player.DecoderStats;

public final class FormatEvent implements p0.j_2 {
    public final EventStamp eventTime;
    public final MediaFormat format;
    public final DecoderStats evaluation;
    public final int kind;

    public FormatEvent(EventStamp eventTime, MediaFormat format, DecoderStats evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    @Override
    public void d(Object listener) {
        // Any kind other than 6, not just 9, is sent as an audio format change.
        if (kind == 6) {
            ((AnalyticsListener) listener).onVideoInputFormatChanged(eventTime.real, format.real, evaluation == null ? null : evaluation.real);
        } else {
            ((AnalyticsListener) listener).onAudioInputFormatChanged(eventTime.real, format.real, evaluation == null ? null : evaluation.real);
        }
    }
}
