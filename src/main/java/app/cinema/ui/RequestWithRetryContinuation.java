/*
 * Continuation for ApiClient.requestWithRetry. When it resumes, j stores the result, sets the sign
 * bit of state and calls requestWithRetry again with null arguments and this continuation.
 */
package app.cinema.ui;

import java.util.Map;

public final class RequestWithRetryContinuation extends C3.c_2 {
    public ApiClient l$0;
    public String L$1;
    public Map L$2;
    public okhttp3.Call L$3;
    public Object result;
    public final ApiClient this$0;

    public int state;

    public RequestWithRetryContinuation(ApiClient apiClient, A3.d_2 fVar) {
        super(fVar);
        this.this$0 = apiClient;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.requestWithRetry(null, null, null, this);
    }
}
