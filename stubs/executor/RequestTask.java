// Stands for a request run on an executor: the future it completes and the source it calls.
package executor;

import java.util.concurrent.Callable;

public class RequestTask {
    public final work.TaskHolder.Future future;
    public final Callable source;

    public RequestTask(work.TaskHolder.Future future, Callable source) {
        this.future = future;
        this.source = source;
    }
}
