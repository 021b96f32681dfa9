// Stands for kotlin.coroutines.Continuation. It extends the real interface, so a value of it is a
// real Continuation; of() sees a real Continuation (e.g. a coroutine of kotlinx.coroutines) as one.
package A3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static d_2 of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new RealContinuation(continuation);
    }
}
