/*
 * Coroutine body that loads the text ApiCache.read returns for url and parses it into a
 * JSONObject. It gives null when nothing is cached or the text is not valid JSON. create builds a
 * fresh instance bound to the scope, and invoke runs that instance's invokeSuspend at once.
 */
package app.cinema.ui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class JsonParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String url;

    public JsonParseCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JsonParseCoroutine coroutine = new JsonParseCoroutine(this.url, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point, so the parsed object or null comes back directly
        // rather than a suspended marker.
        return ((JsonParseCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Rethrows if the coroutine was resumed with a failure, before any cache read.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String json = ApiCache.read(this.url);
        if (json == null) {
            result = null;
        } else {
            // Unparsable cached text yields null instead of an exception.
            Object parsed;
            try {
                parsed = new JSONObject(json);
            } catch (Throwable throwable) {
                parsed = ResultKt.createFailure(throwable);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            result = (JSONObject) parsed;
        }
        return result;
    }
}
