/*
 * Resumes ApiClient.postComment after a suspension: invokeSuspend stores the delivered value in
 * result and calls postComment again with this object, which keeps label across calls.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.ContinuationImpl;

public final class ApiClientResumer extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ApiClientResumer(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override // C3.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postComment(0, null, 0, 0, 0, 0, null, this);
    }
}
