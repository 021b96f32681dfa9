/*
 * Holds the suspended state of startBackgroundSync and re-enters it with itself on resume, first
 * storing the resumed value in result and setting the top bit of state.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for MessageStore.startBackgroundSync().
public final class PendingContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MessageStore owner;

    public PendingContinuation(MessageStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.state |= Integer.MIN_VALUE;
        return owner.startBackgroundSync(this);
    }
}
