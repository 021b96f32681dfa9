/*
 * Maps times between a source timeline and a playback timeline with inserted spans: starts[i] is
 * where span i sits in source time and durations[i] is its length. The loops read the arrays in
 * parallel and stop at the first start beyond the time, so starts must be ascending.
 */
package app.cinema.ui;

public final class SegmentTimeMap {
    public static final SegmentTimeMap EMPTY = new SegmentTimeMap(new long[0], new long[0]);

    public final long[] starts;
    public final long[] durations;

    public SegmentTimeMap(long[] starts, long[] durations) {
        this.starts = starts;
        this.durations = durations;
    }

    /**
     * With starts {10000} and durations {5000}, playback 25000 maps to source 20000, playback
     * 12000 falls inside the span and maps to its start 10000, and playback 5000 stays 5000.
     */
    public final long toSource(long playMs) {
        long[] starts = this.starts;
        long[] durs = this.durations;
        long out = 0;
        for (int i = 0, n = starts.length; i < n; ++i) {
            long segStart = out + starts[i];
            long d = durs[i];
            if (playMs >= segStart + d) {
                out += d;
                continue;
            }
            if (playMs >= segStart) {
                return starts[i];
            }
            return playMs - out;
        }
        return playMs - out;
    }

    public final long toPlayback(long sourceMs) {
        long out = 0;
        long[] starts = this.starts;
        long[] durs = this.durations;
        for (int i = 0, n = starts.length; i < n; ++i) {
            // Every span starting at or before sourceMs shifts it, so toPlayback(20000) gives
            // 25000 and toPlayback(10000) gives 15000.
            if (sourceMs < starts[i]) break;
            out += durs[i];
        }
        return sourceMs + out;
    }
}
