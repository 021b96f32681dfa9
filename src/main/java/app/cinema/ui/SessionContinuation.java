/*
 * Holds the suspension state of LineManager.selectAndProbe. invokeSuspend records the resumed
 * value in input, sets the sign bit of label, and re-enters selectAndProbe with a null first
 * argument and this frame.
 */
package app.cinema.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
	public Object input;
	public int label;
	public final LineManager owner;
	public Object tempResult;
	public long elapsed;
	public kotlinx.coroutines.sync.Mutex flag;

	public SessionContinuation(LineManager streamSessionManager, Continuation continuation0) {
		super(continuation0);
		this.owner = streamSessionManager;
	}

	@Override
	public Object invokeSuspend(Object object0) {
		this.input = object0;
		this.label |= 0x80000000;
		return this.owner.selectAndProbe(null, this);
	}
}
