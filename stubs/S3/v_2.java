// Stands for kotlinx.coroutines.CoroutineExceptionHandler (r = handleException). It extends the
// real interface; the real runtime's handleException hands on to r with the context seen as A3.i_2.
package S3;

public interface v_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void r(A3.i_2 context, Throwable exception);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        r(A3.i_2.of(context), exception);
    }
}
