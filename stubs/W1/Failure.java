// Stands for androidx.work.ListenableWorker.Result.Failure.
package W1;

import androidx.work.ListenableWorker;

public class Failure {
    public final ListenableWorker.Result real = new ListenableWorker.Result.Failure();
}
