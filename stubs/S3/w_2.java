// Stands for kotlinx.coroutines.CoroutineScope. It extends the real interface, so a value of it is
// a real scope; of() sees a real scope as one and as S3.CoroutineScope (a real ProducerScope as
// U3.r_2, which is both too).
package S3;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static w_2 of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof S3.CoroutineScope) {
            return (w_2) scope;
        }
        if (scope instanceof kotlinx.coroutines.channels.ProducerScope) {
            return U3.r_2.of((kotlinx.coroutines.channels.ProducerScope) scope);
        }
        return new RealScope(scope);
    }

    /** A real scope handed in by the runtime becomes a w_2; any other value is kept. */
    static Object adapt(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope) {
            return of((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }
}
