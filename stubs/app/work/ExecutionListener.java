// Stands for androidx.work.impl.ExecutionListener; onExecuted(WorkId, ...) hands on to the real one.
package app.work;

import app.result.WorkId;

public interface ExecutionListener extends androidx.work.impl.ExecutionListener {
    default void onExecuted(WorkId id, boolean needsReschedule) {
        onExecuted(id.real, needsReschedule);
    }
}
