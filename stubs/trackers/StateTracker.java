// Stands for androidx.work.impl.constraints.trackers.ConstraintTracker's current state.
package trackers;

public abstract class StateTracker {
    public Object state;
}
