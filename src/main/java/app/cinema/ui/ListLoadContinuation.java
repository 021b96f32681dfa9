/*
 * Continuation that stores the resumed result and re-enters ApiClient.getUpgrade, so that
 * suspending function carries on from the step recorded in label.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine continuations.
public final class ListLoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ApiClient owner;

    public ListLoadContinuation(ApiClient continuation_owner, Continuation d) {
        super(d);
        this.owner = continuation_owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this object as a resumed frame, so getUpgrade reuses it
        // instead of wrapping it anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUpgrade(0, null, this);
    }
}
