// Stands for an R8-merged executor group; tag 2 = androidx.work.impl.utils.SynchronousExecutor.
package J2;

import androidx.work.impl.utils.SynchronousExecutor;
import java.util.concurrent.Executor;

public final class Listener implements Executor {
    private final Executor delegate;

    public Listener(int tag) {
        if (tag != 2) {
            throw new IllegalArgumentException("no executor for tag " + tag);
        }
        this.delegate = new SynchronousExecutor();
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
