package core;

import app.cinema.ui.LruMap;

/**
 * Segment time maps of HLS playlists (SegmentTimeMap), by playlist base URI, so casting can map
 * the TV's clock onto the stream's timeline without fetching the playlist again.
 */
public final class SegmentCache {
    public static final LruMap MAPS = new LruMap(16, 0.75f, true);

    private SegmentCache() {
    }
}
