// Stands for com.google.common.util.concurrent.Futures (getDone).
package app.concurrent;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    private FutureValues() {
    }

    public static Object getDone(Future<?> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
