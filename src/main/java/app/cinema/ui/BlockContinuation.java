/*
 * Wraps a no-argument function as a two-argument suspend lambda so it can serve as a coroutine
 * body. invoke builds a fresh copy through create, bound to the caller's continuation, and runs
 * invokeSuspend at once, which returns whatever the wrapped function returns.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.SuspendLambda;
import I3.Function0;
import S3.CoroutineScope;
import f2.f_2;
import kotlin.jvm.functions.Function2;
import w3.Unit;

public final class BlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public BlockContinuation(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, so every copy shares the same block and differs only in
        // its continuation.
        return new BlockContinuation(this.block, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockContinuation) create(S3.w_2.adapt(obj), Continuation.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f_2.x(obj);
        return this.block.invoke();
    }
}
