// Stands for a session task whose run() gives a future (e = addListener).
package z1;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class c_2 {
    public final ListenableFuture<?> future;

    public c_2(ListenableFuture<?> future) { this.future = future; }

    public Pending run() { return new Pending(future); }

    public static final class Pending {
        public final ListenableFuture<?> future;

        Pending(ListenableFuture<?> future) { this.future = future; }

        public void e(Runnable listener, Executor executor) { future.addListener(listener, executor); }
    }
}
