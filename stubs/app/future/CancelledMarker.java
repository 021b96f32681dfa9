// Stands for com.google.common.util.concurrent.AbstractFuture.Cancellation, the value a cancelled
// future holds (private in the library).
package app.future;

public final class CancelledMarker {
    public static final CancelledMarker INSTANCE = new CancelledMarker();

    private CancelledMarker() {
    }
}
