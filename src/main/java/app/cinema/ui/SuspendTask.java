/*
 * Coroutine body with no fields of its own: a builds a new SuspendTask bound to the continuation
 * with arity 2, and i builds one and runs j with w3.h_2.a.
 */
package app.cinema.ui;

/**
 * Stateless task that returns HomeDataCache.get().
 */
public final class SuspendTask extends C3.j_2 implements I3.p_2 {
    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new SuspendTask(2, continuation);
    }

    @Override
    public final Object i(Object p, Object p2) {
        return ((SuspendTask) a((S3.w_2) p, (A3.d_2) p2))
                .j(w3.h_2.a);
    }

    @Override
    public final Object j(Object p) {
        // f2.f_2.x receives the resumed value before the cache read; the result of
        // HomeDataCache.get() is returned as the task's result.
        f2.f_2.x(p);
        HomeDataCache instance = HomeDataCache.instance;
        return HomeDataCache.get();
    }

    public SuspendTask(int arity, A3.d_2 completion) {
        super(arity, completion);
    }
}
