// Stands for androidx.concurrent.futures.AbstractResolvableFuture.Cancellation, the value a
// cancelled future holds (package-private in the library).
package futures;

public final class CancelledState {
    private CancelledState() {
    }
}
