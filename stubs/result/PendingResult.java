// Stands for androidx.work.impl.utils.futures.SettableFuture, the same as h2.SettableFuture under
// another name (complete = set / setFuture, resolve = set, cancel = cancel; value = h2.FailureResult
// once cancelled).
package result;

import com.google.common.util.concurrent.ListenableFuture;

public class PendingResult extends h2.SettableFuture {
    /** The library's package-private value field as far as read here: marks a cancelled future. */
    public volatile Object value;

    public PendingResult() {
        super(androidx.work.impl.utils.futures.SettableFuture.create());
        real.addListener(() -> {
            if (real.isCancelled()) {
                value = h2.FailureResult.INSTANCE;
            }
        }, Runnable::run);
    }

    public boolean complete(Object value) {
        return set(value);
    }

    public boolean complete(ListenableFuture<?> future) {
        return real.setFuture(future);
    }

    public boolean resolve(Object value) {
        return set(value);
    }

    public boolean cancel(boolean mayInterrupt) {
        return real.cancel(mayInterrupt);
    }
}
