/*
 * Holds the suspended state of ApiClient.requestJson: its fields keep that method's locals across
 * suspension points, and resuming re-enters requestJson with this frame, which carries the real
 * arguments in place of the null ones passed there.
 */
package app.cinema.ui;

import java.io.Serializable;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestJsonContinuation extends ContinuationImpl {
    public String cursor;
    public final ApiClient repository;
    public Object result;
    public boolean finished;
    public RequestException state;
    public okhttp3.Call session;
    public Map params;
    public String token;
    public Object request;
    public int label;
    public Serializable payload;

    public RequestJsonContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        repository = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks the frame as resumed, so requestJson continues from
        // it instead of starting a new call.
        label |= Integer.MIN_VALUE;
        return repository.requestJson(null, null, null, false, null, this);
    }
}
