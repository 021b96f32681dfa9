// Stands for com.google.common.util.concurrent.Futures (n = getDone).
package S1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.Futures;

public final class a_2 {
    private a_2() {
    }

    public static Object n(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
