/*
 * Holds the suspension state of SyncManager.fetchDeletedIds. invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls fetchDeletedIds again with a null first argument
 * and this frame.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public FavoritesRepository state;
	public final SyncManager owner;

	public SubmitContinuation(SyncManager owner0, Continuation continuation0) {
		super(continuation0);
		owner = owner0;
	}

	@Override
	public Object invokeSuspend(Object object0) {
		this.result = object0;
		this.label |= 0x80000000;
		return owner.fetchDeletedIds(null, this);
	}
}
