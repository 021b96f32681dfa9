// Sees a real kotlin.coroutines.Continuation as A3.d_2 / A3.Continuation: every call is handed on
// to it, and the app's own failure value (w3.c_2) is turned into a real Result failure first.
package A3;

final class RealContinuation implements Continuation {
    private final kotlin.coroutines.Continuation<Object> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    RealContinuation(kotlin.coroutines.Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(w3.c_2.toReal(result));
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
