/*
 * Resumption state for ApiClient.buyPlay: invokeSuspend keeps the result, sets the sign bit of
 * label and calls buyPlay(0, this) again so it continues from the saved label.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.ContinuationImpl;

public final class BuyPlayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public BuyPlayContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buyPlay(0, this);
    }
}
