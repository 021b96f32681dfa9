// Stands for kotlinx.coroutines.internal.ContextScope, the scope CoroutineScope(context) makes.
// The real class can't be made from Java, so this holds the real scope and hands on its context.
package X3;

public final class e_2 implements S3.CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope scope;

    public e_2(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
