// Stands for androidx.work.WorkerFactory (create = createWorkerWithDefaultFallback on the default
// factory).
package W1;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class DelegateFactory {
    private DelegateFactory() {
    }

    public static Delegate create(Context context, String workerClassName, WorkerParameters parameters) {
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, workerClassName, parameters);
        return worker == null ? null : new Delegate(worker);
    }
}
