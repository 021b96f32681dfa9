/*
 * Reads the current HomeData from HomeDataCache.get and, when one is available, passes it to every
 * listener in HomeDataCache.listeners. i makes a fresh instance bound to the given scope value
 * through a and then runs j on it.
 */
package app.cinema.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier extends C3.j_2 implements I3.p_2 {
	public Object value;

	public ListenerNotifier(final int arity, final A3.d_2 continuation) {
		super(arity, continuation);
	}

	@Override
	public final A3.d_2 a(final Object value, final A3.d_2 continuation) {
		final ListenerNotifier listenerNotifier = new ListenerNotifier(2, continuation);
		listenerNotifier.value = value;
		return listenerNotifier;
	}

	@Override
	public final Object i(final Object o, final Object o2) {
		return ((ListenerNotifier) this.a((S3.w_2) o, (A3.d_2) o2)).j(w3.h_2.a);
	}

	@Override
	public final Object j(final Object o) {
		f2.f_2.x(o);
		final S3.w_2 coroutineScope = (S3.w_2) this.value;
		Object result;
		try {
			result = HomeDataCache.get();
		} catch (Throwable e) {
			result = f2.f_2.j(e);
		}
		// A Throwable from get goes through f2.f_2.j, and any w3.c_2 result is treated as null, so
		// a failing read and an empty cache both end the run without notifying anyone.
		final HomeData homeData = (HomeData) (result instanceof w3.c_2 ? null : result);
		final kotlin.Unit unit = w3.h_2.a;
		if (homeData == null) {
			return unit;
		}
		// a failing listener must not stop the others from being notified
		for (I3.l listener : (CopyOnWriteArrayList<I3.l>) HomeDataCache.listeners) {
			// The list is a CopyOnWriteArrayList, so the loop walks a snapshot and a listener can
			// add or remove listeners while it is being called.
			try {
				listener.d(homeData);
			} catch (Throwable e) {
				f2.f_2.j(e);
			}
		}
		return unit;
	}
}
