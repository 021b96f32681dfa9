// Stands for androidx.work.ListenableWorker.Result.Retry.
package W1;

import androidx.work.ListenableWorker;

public class Retry {
    public final ListenableWorker.Result real = new ListenableWorker.Result.Retry();
}
