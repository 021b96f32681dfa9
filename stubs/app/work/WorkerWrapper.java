// Stands for androidx.work.impl.WorkerWrapper (spec = getWorkSpec()).
package app.work;

import androidx.work.impl.model.WorkSpec;

public class WorkerWrapper {
    public final androidx.work.impl.WorkerWrapper real;
    public final WorkSpec spec;

    public WorkerWrapper(androidx.work.impl.WorkerWrapper real) {
        this.real = real;
        this.spec = real.getWorkSpec();
    }
}
