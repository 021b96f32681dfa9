package ui.animation;

import app.cinema.ui.StatTracker;

/**
 * StatTracker's delayed flush (tag 1, the only one used): posted on the main handler 30 s after
 * the last recorded event, it sends the queued events.
 */
public final class FlushRunnable implements Runnable {
    public final int tag;

    public FlushRunnable(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        StatTracker.flushEvents();
    }
}
