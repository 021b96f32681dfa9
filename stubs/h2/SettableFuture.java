// Stands for androidx.work.impl.utils.futures.SettableFuture.
package h2;

import java.util.concurrent.Executor;

public class SettableFuture {
    public final androidx.work.impl.utils.futures.SettableFuture<Object> real;

    public SettableFuture(androidx.work.impl.utils.futures.SettableFuture<Object> real) {
        this.real = real;
    }

    /**
     * W1.Failure and W1.Retry are unwrapped first; the library stores any value as given.
     */
    public boolean set(Object value) {
        if (value instanceof W1.Failure) {
            value = ((W1.Failure) value).real;
        } else if (value instanceof W1.Retry) {
            value = ((W1.Retry) value).real;
        }
        return real.set(value);
    }

    public void addListener(Runnable listener, Executor executor) {
        real.addListener(listener, executor);
    }
}
