// Stands for androidx.media3.exoplayer.analytics.AnalyticsListener: the real callbacks reach the
// renamed ones.
package x0;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Only these three callbacks reach the renamed methods; every other AnalyticsListener callback
 * keeps the library's empty default.
 */
public interface b_2 extends AnalyticsListener {
    default void c(a_2 eventTime) {}

    default void e(int reason, m0.Y_2 oldPosition, m0.Y_2 newPosition, a_2 eventTime) {}

    default void i(w0.e_2 counters) {}

    @Override
    default void onPlayerReleased(AnalyticsListener.EventTime eventTime) { c(new a_2(eventTime)); }

    @Override
    default void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, int reason) {
        e(reason, new m0.Y_2(oldPosition), new m0.Y_2(newPosition), new a_2(eventTime));
    }

    @Override
    default void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        i(new w0.e_2(counters));
    }
}
