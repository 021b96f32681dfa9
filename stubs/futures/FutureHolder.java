// Stands for androidx.concurrent.futures.AbstractResolvableFuture (state = its value field, which
// the library keeps package-private).
package futures;

public class FutureHolder {
    public volatile Object state;
}
