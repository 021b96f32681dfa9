/*
 * Holds the suspended state of ApiClient.getPointsLog. On resume it stores the result, sets the
 * sign bit of resultFlags and re-enters getPointsLog with itself as the continuation.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.ContinuationImpl;

public final class ClockResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ApiClient host;

    public ClockResumeContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.host = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.host.getPointsLog(this);
    }
}
