// Stands for a request run on an executor: the future it completes and the source it calls.
package executor;

import java.util.concurrent.Callable;

public class RequestTask {
    public final work.TaskHolder.Future future;
    public final Source source;

    /** The source as Kotlin-compiled code sees it: call() declares no checked exception. */
    public interface Source extends Callable {
        @Override
        Object call();
    }

    public RequestTask(work.TaskHolder.Future future, Callable source) {
        this.future = future;
        this.source = () -> {
            try {
                return source.call();
            } catch (Exception e) {
                throw http.Sneaky.<RuntimeException>rethrow(e);
            }
        };
    }
}
