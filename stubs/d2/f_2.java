// Stands for androidx.work.impl.constraints.trackers.ConstraintTracker (c = lock, d = listeners,
// d() = stopTracking). Its lock and listener set are private in WorkManager, so this holds its
// own, read by the callers under the same names (lock, listeners); reading the state and
// starting/stopping hand on to the real tracker.
package d2;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

public abstract class f_2 extends trackers.StateTracker {
    public final ConstraintTracker<Object> real;
    public final Object c = new Object();
    public final Set<Object> d = new LinkedHashSet<>();
    public final Object lock = c;
    public final Set<Object> listeners = d;

    public f_2(ConstraintTracker<?> real) {
        this.real = (ConstraintTracker<Object>) real;
    }

    public Object computeState() {
        return real.readSystemState();
    }

    public void startTracking() {
        real.startTracking();
    }

    public void d() {
        real.stopTracking();
    }

    public void removeListener(Object listener) {
        synchronized (c) {
            if (d.remove(listener) && d.isEmpty()) {
                d();
            }
        }
    }
}
