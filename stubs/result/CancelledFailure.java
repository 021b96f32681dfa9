// Stands for androidx.work.impl.utils.futures.AbstractFuture.Cancellation, the value a cancelled
// future holds (package-private in the library).
package result;

public final class CancelledFailure {
    private CancelledFailure() {
    }
}
