/*
 * Holds a suspended SyncManager.runSafely call; invokeSuspend stores the resumed value and
 * re-enters runSafely with this same object.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSafelyContinuation extends ContinuationImpl {
    public Object pendingResult;
    public int labelState;
    public final SyncManager owner;

    public RunSafelyContinuation(SyncManager syncManager, Continuation continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // OR-ing in the sign bit marks this object as resumed and keeps the lower label bits.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.runSafely(null, this);
    }
}
