/*
 * Holds the resumption state of a suspended getVipInfo call. On resume it stores the result, sets
 * the sign bit of label and calls getVipInfo again with this same object, so its saved label and
 * result carry over.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedContinuation extends ContinuationImpl {

    public final ApiClient host;
    public int label;
    public Object result;

    public PagedContinuation(ApiClient httpClient, Continuation continuation) {
        super(continuation);
        this.host = httpClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return host.getVipInfo(this);
    }
}
