/*
 * Coroutine body that fetches one device description from url through DlnaUtils.fetchDevice and
 * returns it, or null when the fetch throws or yields a w3.c_2 value; a() binds a fresh instance
 * and i() runs j() at once.
 */
package app.cinema.ui;

public final class ResolveUrlCoroutine extends C3.j_2 implements I3.p_2 {

    public Object scope;
    public final String url;

    public ResolveUrlCoroutine(String url, A3.d_2 continuation) {
        super(2, continuation);
        this.url = url;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        ResolveUrlCoroutine resolveUrlCoroutine = new ResolveUrlCoroutine(this.url, continuation);
        resolveUrlCoroutine.scope = obj;
        return resolveUrlCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ResolveUrlCoroutine resolveUrlCoroutine = (ResolveUrlCoroutine) a((S3.w_2) obj, (A3.d_2) obj2);
        return resolveUrlCoroutine.j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        S3.w_2 coroutineScope = (S3.w_2) this.scope;
        Object result;
        try {
            result = DlnaUtils.fetchDevice(this.url);
        } catch (Throwable th) {
            result = f2.f_2.j(th);
        }
        // Callers therefore see only a result or null, never the thrown error.
        boolean failed = result instanceof w3.c_2;
        Object device = result;
        if (failed) {
            device = null;
        }
        return device;
    }
}
