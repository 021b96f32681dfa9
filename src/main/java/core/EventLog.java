package core;

import app.cinema.ui.StatTracker;

/**
 * Playback stat events (play_*), queued by StatTracker and sent in batches.
 */
public final class EventLog {
    private EventLog() {
    }

    /** Bits of mask reset arguments, as StatTracker.recordEvent reads them. */
    public static void log(String event, int vodId, int sourceId, int value, String extra, int mask) {
        StatTracker.recordEvent(event, vodId, sourceId, value, extra, mask);
    }

    public static void flush() {
        StatTracker.flushEvents();
    }
}
