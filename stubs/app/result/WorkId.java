// Stands for androidx.work.impl.model.WorkGenerationalId (held; workSpecId = its work spec id).
package app.result;

import androidx.work.impl.model.WorkGenerationalId;

public final class WorkId {
    public final WorkGenerationalId real;
    public final String workSpecId;

    public WorkId(WorkGenerationalId real) {
        this.real = real;
        this.workSpecId = real.getWorkSpecId();
    }
}
