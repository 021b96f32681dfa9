/*
 * Holds the result and state label for resuming ApiClient.getMe: j stores the result, sets the
 * sign bit of label, and calls getMe again with this same object.
 */
package app.cinema.ui;

public final class ResumableCall extends C3.c_2 {
	public Object result;

	public int label;

	public final ApiClient owner;

	public ResumableCall(final ApiClient owner, final A3.d_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object j(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.getMe(this);
	}
}
