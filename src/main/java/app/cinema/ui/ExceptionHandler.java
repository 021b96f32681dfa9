/*
 * Coroutine context element built with the given key; its r callback takes a context and a
 * throwable and returns without acting.
 */
package app.cinema.ui;

public final class ExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements S3.v_2 {
    public ExceptionHandler(A3.h_2 key) {
        super(key);
    }

    @Override
    public final void r(A3.i_2 context, Throwable th) {
    }
}
