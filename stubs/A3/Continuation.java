// Stands for kotlin.coroutines.Continuation under its real name, the same as A3.d_2; of() sees a
// real Continuation as one.
package A3;

public interface Continuation extends d_2 {
    @SuppressWarnings("rawtypes")
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new RealContinuation(continuation);
    }
}
