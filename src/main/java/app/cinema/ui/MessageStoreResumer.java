/*
 * Resumes MessageStore.fetchMessagesSummary after a suspension: invokeSuspend stores the delivered
 * value in result and calls the method again with this object, which keeps label across calls.
 */
package app.cinema.ui;

import A3.Continuation;
import C3.ContinuationImpl;

public final class MessageStoreResumer extends ContinuationImpl {
    public Object result;
    public int label;
    public final MessageStore owner;

    public MessageStoreResumer(MessageStore messageStore, Continuation continuation) {
        super(continuation);
        this.owner = messageStore;
    }

    @Override // C3.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMessagesSummary(this);
    }
}
