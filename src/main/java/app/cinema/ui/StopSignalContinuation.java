/*
 * Coroutine body that sends a "Stop" action with an empty argument through a
 * MediaTransportAdapter. create builds a fresh instance carrying the same client and the given
 * scope. invoke runs that instance's body at once and returns Unit.
 */
package app.cinema.ui;

import app.cache.MediaTransportAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StopSignalContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaTransportAdapter client;
    public Object scope;

    public StopSignalContinuation(MediaTransportAdapter client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopSignalContinuation stopSignalContinuation = new StopSignalContinuation(client, continuation);
        stopSignalContinuation.scope = obj;
        return stopSignalContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopSignalContinuation stopSignalContinuation = (StopSignalContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to the end within this call.
        stopSignalContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MediaTransportAdapter mediaTransportAdapter = client;
        try {
            mediaTransportAdapter.sendAction("Stop", "");
        } catch (Throwable th) {
            // The failure result is discarded: any throwable from sendAction ends here, and the
            // coroutine still completes with Unit.
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
