// Stands for a future that a posted task completes (identification low: only complete(null) is
// called); it is the real java.util.concurrent.CompletableFuture.
package app.dispatch;

public class CompletableTask<T> extends java.util.concurrent.CompletableFuture<T> {
}
