/*
 * Suspend lambda that fetches playlist information for a PlayInfo through
 * PlaybackUtils.fetchPlaylistInfo and turns any thrown failure into a null result, so the caller
 * receives either the fetched value or null.
 */
package app.cinema.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine continuations.
public final class CoroutineLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayInfo source;
    public Object scope;

    public CoroutineLoader(PlayInfo source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CoroutineLoader continuation = new CoroutineLoader(this.source, completion);
        // Each run gets a fresh instance holding the scope it was launched with and its own
        // completion.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoroutineLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any fetch starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object result2;
        try {
            result2 = PlaybackUtils.fetchPlaylistInfo(this.source);
        } catch (Throwable th) {
            result2 = ResultKt.createFailure(th);
        }
        // There is no suspension point, so the fetch runs to completion on the coroutine's thread;
        // a Result.Failure from the catch becomes null and anything else, including a null from
        // the fetch, is returned unchanged.
        return result2 instanceof Result.Failure ? null : result2;
    }
}
