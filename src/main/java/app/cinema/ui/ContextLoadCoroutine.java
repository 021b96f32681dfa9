/*
 * Loads policy text through CinemaUtils.loadPolicyText for a stored context and query, as a
 * coroutine body: a() copies both values into a new instance with a fresh continuation, i()
 * creates that instance and runs j(), and j() returns the loader's result unchanged.
 */
package app.cinema.ui;

import android.content.Context;

public final class ContextLoadCoroutine extends C3.j_2 implements I3.p_2 {
    public final Context context;
    public final String query;

    public ContextLoadCoroutine(Context context, String str, A3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.query = str;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new ContextLoadCoroutine(context, query, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ContextLoadCoroutine) a((S3.w_2) obj, (A3.d_2) obj2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        Context context = this.context;
        return CinemaUtils.loadPolicyText(context, query);
    }
}
