/*
 * Keeps the state of a suspended ApiClient.inviteBind call. On resumption it stores the result,
 * marks label, and re-enters inviteBind with itself.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ApiClient.inviteBind 的挂起续体 */
public final class InviteBindContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient owner;
    @Override public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        // Resumes with a null first argument; the stored state in this continuation is what
        // carries the call forward.
        return owner.inviteBind(null, this);
    }
    public InviteBindContinuation(ApiClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
