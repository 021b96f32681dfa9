// Stands for kotlinx.coroutines.flow.FlowCollector. It extends the real interface: the real
// emit(value, Continuation) hands on to emit(value, A3.Continuation) with the real continuation
// seen as A3.Continuation.
package V3;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object emit(Object value, A3.Continuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return emit(value, A3.Continuation.of(continuation));
    }
}
