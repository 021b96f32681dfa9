// Stands for com.google.common.util.concurrent.ListenableFuture<ListenableWorker.Result>.
package h2;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture extends ListenableFuture<Object> {
}
