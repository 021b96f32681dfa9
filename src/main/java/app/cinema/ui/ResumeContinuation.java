/*
 * Continuation object for ApiClient.checkin: each resume stores the incoming result, sets the sign
 * bit of label and calls checkin again, passing this object.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ApiClient owner;
    public Object result;
    public int label;

    public ResumeContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkin(this);
    }
}
