/*
 * Holds playlist segments in a mutable list and sums their durations; an empty list totals 0.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;

public final class SegmentList {
    public final List segments = new ArrayList<>();

    public final double totalDuration() {
        double total = 0;
        for (Object s : segments) {
            total += ((PlaylistSegment) s).duration;
        }
        return total;
    }
}
