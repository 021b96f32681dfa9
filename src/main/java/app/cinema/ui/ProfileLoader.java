/*
 * Reads the current position info and transport state from a MediaTransportAdapter and returns
 * them together as a w3.b_2 pair. a creates a fresh instance for each run and records the scope,
 * and i builds one and runs j. Any Throwable from the two reads is caught and passed to f2.f_2.j,
 * and a result of type w3.c_2 is returned as null.
 */
package app.cinema.ui;

import app.cache.MediaTransportAdapter;

public final class ProfileLoader extends C3.j_2 implements I3.p_2 {
    public final MediaTransportAdapter session;
    public Object scope;

    public ProfileLoader(MediaTransportAdapter mediaTransportAdapter, A3.d_2 continuation) {
        super(2, continuation);
        this.session = mediaTransportAdapter;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        ProfileLoader profileLoader = new ProfileLoader(this.session, continuation);
        profileLoader.scope = obj;
        return profileLoader;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ProfileLoader) a((S3.w_2) obj, (A3.d_2) obj2)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        S3.w_2 coroutineScope = (S3.w_2) this.scope;
        MediaTransportAdapter mediaTransportAdapter = this.session;
        Object result;
        try {
            w3.b_2 positionInfo = mediaTransportAdapter.getPositionInfo();
            String transportState = mediaTransportAdapter.getTransportState();
            // Position info is read before transport state, and both go into one pair only if
            // neither call throws.
            result = new w3.b_2(positionInfo, transportState);
        } catch (Throwable th) {
            result = f2.f_2.j(th);
        }
        return result instanceof w3.c_2 ? null : result;
    }
}
