package app.cinema.ui;

/**
 * Predicates over a SegmentList.
 */
public final class SegmentListPredicates {
    /** True when the group holds no segment. */
    public static final I3.l IS_EMPTY = group -> ((SegmentList) group).segments.isEmpty();

    private SegmentListPredicates() {
    }
}
