package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCastContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ApiClient owner;

	public FetchCastContinuation(ApiClient owner0, Continuation continuation0) {
		super(continuation0);
		owner = owner0;
	}

	@Override
	public Object invokeSuspend(Object object0) {
		this.result = object0;
		// Setting the sign bit tells fetchUpdates to reuse this frame and resume at label with
		// result.
		this.label |= 0x80000000;
		return this.owner.fetchUpdates(null, this);
	}
}
