/*
 * Continuation for SyncManager.syncTable: its fields keep the manager, key, value, count and label
 * across a suspension, and on resume it stores the result, sets the label's sign bit and calls
 * syncTable again with a null first argument, so that method resumes from the saved state rather
 * than starting over.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine continuations.
public final class RepositoryContinuation extends ContinuationImpl {

    public SyncManager manager;
    public String key;
    public Object value;
    public int count;
    public Object result;
    public int label;
    public final SyncManager owner;

    public RepositoryContinuation(SyncManager continuation_owner, Continuation d) {
        super(d);
        this.owner = continuation_owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTable(null, this);
    }
}
