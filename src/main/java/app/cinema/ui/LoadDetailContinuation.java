/*
 * Holds the suspension state of ApiClient.getUpdates. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters getUpdates with a null first argument and this
 * frame.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDetailContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ApiClient owner;

	public LoadDetailContinuation(ApiClient owner0, Continuation continuation0) {
		super(continuation0);
		owner = owner0;
	}

	@Override
	public Object invokeSuspend(Object object0) {
		this.result = object0;
		this.label |= 0x80000000;
		return this.owner.getUpdates(null, this);
	}
}
