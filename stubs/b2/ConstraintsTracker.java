// Stands for androidx.work.impl.constraints.WorkConstraintsTracker.
package b2;

import androidx.work.impl.constraints.WorkConstraintsTracker;

public class ConstraintsTracker {
    public final WorkConstraintsTracker real;

    public ConstraintsTracker(f2.MetadataRepo trackers) {
        this.real = new WorkConstraintsTracker(trackers.trackers);
    }

    public boolean areConstraintsMet(f2.o_2 workSpec) {
        return real.areAllConstraintsMet(workSpec.toReal());
    }
}
