// Stands for com.google.common.util.concurrent.ListenableFuture.
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture extends ListenableFuture<Object> {
}
