/*
 * Suspending task that reads the transport state from the adapter and pairs it with the track URI
 * from a position query. invoke builds a fresh instance through create for each call and runs it
 * at once. The service is shared, but the stored scope belongs to one run.
 */
package app.cinema.ui;

import app.cache.MediaTransportAdapter;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class PositionInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MediaTransportAdapter service;
    public Object scope;

    public PositionInfoFetcher(MediaTransportAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.service = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PositionInfoFetcher fetcher = new PositionInfoFetcher(service, continuation);
        fetcher.scope = value;
        return fetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PositionInfoFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Pairs the transport state with the current track URI; null when unavailable or on failure
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any query is made.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        MediaTransportAdapter service = this.service;
        Object outcome;
        try {
            String transportState = service.getTransportState();
            // A blank state ends the run with null and skips the position query.
            if (StringsKt.isBlank(transportState)) {
                outcome = null;
            } else {
                Object posRes;
                try {
                    // A failing position query is caught on its own, so the state is still
                    // returned, paired with an empty URI.
                    posRes = service.sendAction("GetPositionInfo", "");
                } catch (Throwable th) {
                    posRes = ResultKt.createFailure(th);
                }

                String response = (String) (posRes instanceof Result.Failure ? null : posRes);

                String trackUri;
                if (response != null) {
                    // The TrackURI element text is XML-unescaped before use; a response without
                    // that tag yields an empty URI.
                    String tag = DlnaUtils.extractTag(response, "TrackURI");
                    trackUri = tag != null ? DlnaUtils.unescapeXml(tag) : null;
                } else {
                    trackUri = null;
                }

                outcome = new Pair(transportState, trackUri != null ? trackUri : "");
            }
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        if (outcome instanceof Result.Failure) {
            return null;
        }
        return outcome;
    }
}
