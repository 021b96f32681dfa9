/*
 * Calls PlaybackUtils.fetchPlaylistInfo on the stored PlayInfo and returns its result, or null
 * when the call throws.
 */
package app.cinema.ui;

public final class SafeCallCoroutine extends C3.j_2 implements I3.p_2 {

	public Object value;

	public final PlayInfo source;

	public SafeCallCoroutine(final PlayInfo source, final A3.d_2 continuation) {
		super(2, continuation);
		this.source = source;
	}

	@Override
	public final A3.d_2 a(final Object value, final A3.d_2 continuation) {
		// Each run gets a fresh instance holding the same PlayInfo plus the given scope value.
		final SafeCallCoroutine safeCallCoroutine = new SafeCallCoroutine(this.source, continuation);
		safeCallCoroutine.value = value;
		return safeCallCoroutine;
	}

	@Override
	public final Object i(final Object o, final Object o2) {
		return ((SafeCallCoroutine) this.a((S3.w_2) o, (A3.d_2) o2)).j(w3.h_2.a);
	}

	@Override
	public final Object j(final Object o) {
		f2.f_2.x(o);
		final S3.w_2 coroutineScope = (S3.w_2) this.value;
		final PlayInfo source = this.source;
		Object result;
		try {
			result = PlaybackUtils.fetchPlaylistInfo(source);
		} catch (Throwable e) {
			result = f2.f_2.j(e);
		}
		// A caught Throwable goes through f2.f_2.j, and any w3.c_2 value becomes null, so callers
		// cannot tell a failure from a null result of fetchPlaylistInfo.
		return result instanceof w3.c_2 ? null : result;
	}
}
