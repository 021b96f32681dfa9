/*
 * Holds the suspension state of SyncManager.syncAll. invokeSuspend stores the resumed value, sets
 * the sign bit of label, and passes this frame back to syncAll.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
	public SyncManager savedOwner;
	public Object result;
	public int label;
	public final SyncManager owner;

	public ResetContinuation(SyncManager owner0, Continuation continuation0) {
		super(continuation0);
		owner = owner0;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		return owner.syncAll(this);
	}
}
