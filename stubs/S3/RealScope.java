// Sees a real kotlinx.coroutines.CoroutineScope as S3.w_2 / S3.CoroutineScope, handing on its
// context.
package S3;

final class RealScope implements CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope delegate;

    RealScope(kotlinx.coroutines.CoroutineScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
