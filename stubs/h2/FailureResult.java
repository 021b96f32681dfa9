// Stands for androidx.work.impl.utils.futures.AbstractFuture.Cancellation (package-private in
// WorkManager), the value a cancelled future holds.
package h2;

public final class FailureResult {
    public static final FailureResult INSTANCE = new FailureResult();

    private FailureResult() {
    }
}
