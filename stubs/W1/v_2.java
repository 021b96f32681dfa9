// Stands for androidx.work.OneTimeWorkRequest.Builder (tag 0) and
// androidx.work.PeriodicWorkRequest.Builder (tag 1); the interval is set on the work spec.
package W1;

import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

public class v_2 extends F1.o_2 {
    public v_2(int tag, Class<? extends ListenableWorker> workerClass) {
        super(create(tag, workerClass));
    }

    private static WorkRequest.Builder create(int tag, Class<? extends ListenableWorker> workerClass) {
        if (tag == 0) {
            return new OneTimeWorkRequest.Builder(workerClass);
        }
        // Any nonzero tag gives a periodic request fixed at the minimum interval.
        return new PeriodicWorkRequest.Builder(workerClass, PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
    }
}
