package timing;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval (uptime clock).
 */
public final class Throttle {
    public final long intervalMs;
    public long lastMs;

    public Throttle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True when the interval has passed since the last pass; the pass is then recorded. */
    public final synchronized boolean tryPass() {
        long now = SystemClock.uptimeMillis();
        if (lastMs != 0L && now - lastMs < intervalMs) {
            return false;
        }
        lastMs = now;
        return true;
    }
}
