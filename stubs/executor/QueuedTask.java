// Stands for androidx.work.impl.utils.SerialExecutorImpl (scheduleNext is package-private there,
// so the next queued task is handed to the real executor's queue through execute()).
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class QueuedTask {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public QueuedTask(Executor executor) {
        this.executor = executor;
    }

    public void scheduleNext() {
        Runnable next;
        synchronized (tasks) {
            next = tasks.poll();
        }
        if (next != null) {
            executor.execute(next);
        }
    }
}
