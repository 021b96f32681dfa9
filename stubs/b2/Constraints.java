// Stands for androidx.work.impl.constraints.WorkConstraintsTrackerKt (listen).
package b2;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class Constraints {
    private Constraints() {
    }

    public static Job listen(ConstraintsTracker tracker, f2.o_2 workSpec, CoroutineDispatcher dispatcher, OnConstraintsStateChangedListener listener) {
        return WorkConstraintsTrackerKt.listen(tracker.real, workSpec.toReal(), dispatcher, listener);
    }
}
