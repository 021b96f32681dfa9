// Stands for com.google.common.util.concurrent.ListenableFuture.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface ListenableTask extends ListenableFuture<Object> {
}
