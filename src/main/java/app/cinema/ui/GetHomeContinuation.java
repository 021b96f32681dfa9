/*
 * Keeps the state of a suspended ApiClient.getHome call. On resumption it stores the result, marks
 * label, and re-enters getHome with itself.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ApiClient.getHome 的挂起续体 */
public final class GetHomeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient owner;
    @Override public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit follows the Kotlin continuation pattern, letting getHome tell a
        // resumption of this continuation apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.getHome(this);
    }
    public GetHomeContinuation(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
