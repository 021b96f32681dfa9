// Stands for androidx.work.impl.model.WorkSpecKt (idOf = generationalId).
package app.workspec;

import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import app.result.WorkId;

public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static WorkId idOf(WorkSpec spec) {
        return new WorkId(WorkSpecKt.generationalId(spec));
    }
}
