/*
 * Each run builds a one-entry query map, so id 42 gives {"id" to "42"}, and returns whatever
 * ApiClient.readStaleCache yields for that route, with DispatchFunction.PARSE_DETAIL as the
 * parser.
 */
package app.cinema.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Suspend block that loads "/app/detail" for the given id through ApiClient.
public final class DetailRouteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int id;

    public DetailRouteCoroutine(int id, Continuation completion) {
        super(2, completion);
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores the passed value and makes a fresh instance with the same id, so each
        // start gets its own coroutine state.
        return new DetailRouteCoroutine(id, completion);
    }

    @Override
    public final Object invoke(Object collaline, Object coroutine) {
        // The arguments are cast to a scope and a continuation, throwing ClassCastException
        // otherwise, and the new instance starts with Unit as its resume value.
        return ((DetailRouteCoroutine) create((CoroutineScope) collaline, (Continuation) coroutine))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object v) {
        // A failed resume value is rethrown here before any request is made.
        ResultKt.throwOnFailure(v);
        return ApiClient.readStaleCache("/app/detail",
                MapsKt.mapOf(new Pair("id", String.valueOf(id))),
                        DispatchFunction.PARSE_DETAIL);
    }
}
