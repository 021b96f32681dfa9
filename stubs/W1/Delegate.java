// Stands for androidx.work.ListenableWorker (the delegate a ConstraintTrackingWorker runs).
package W1;

import androidx.work.ListenableWorker;

public class Delegate {
    public final ListenableWorker real;

    public Delegate(ListenableWorker real) {
        this.real = real;
    }

    public h2.ResultFuture startWork() {
        com.google.common.util.concurrent.ListenableFuture future = real.startWork();
        class Seen extends com.google.common.util.concurrent.ForwardingListenableFuture<Object> implements h2.ResultFuture {
            @Override
            protected com.google.common.util.concurrent.ListenableFuture<Object> delegate() {
                return future;
            }
        }
        return new Seen();
    }
}
