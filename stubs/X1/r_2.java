// Stands for androidx.work.impl.WorkManagerImpl (b0 = getInstance, g = task executor,
// r = enqueue).
package X1;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class r_2 extends WorkManagerImpl {
    public final Executor g;

    public r_2(androidx.work.impl.WorkManagerImpl real) {
        super(real);
        this.g = new Executor(real.getWorkTaskExecutor());
    }

    public static r_2 b0(Context context) {
        return new r_2(androidx.work.impl.WorkManagerImpl.getInstance(context));
    }

    /**
     * The request must be a W1.B_2, or this throws ClassCastException; the real enqueue takes the
     * WorkRequest itself.
     */
    public Operation r(Object request) {
        return real.enqueue(((W1.B_2) request).real);
    }

    /** Stands for androidx.work.impl.utils.taskexecutor.TaskExecutor (t = executeOnTaskThread). */
    public static class Executor {
        public final TaskExecutor real;

        public Executor(TaskExecutor real) {
            this.real = real;
        }

        public void t(Runnable runnable) {
            real.executeOnTaskThread(runnable);
        }
    }
}
