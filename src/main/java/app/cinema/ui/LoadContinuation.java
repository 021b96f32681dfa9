/*
 * Holds suspension state for ApiClient.sendFeedback. On resumption it stores the result, sets
 * label's top bit (the Kotlin marker for a resumed call) and re-enters sendFeedback with itself as
 * the continuation.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public LoadContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.sendFeedback(0, null, null, null, this);
    }
}
