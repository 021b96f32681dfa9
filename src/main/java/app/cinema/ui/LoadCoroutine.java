package app.cinema.ui;

import app.cache.MediaTransportAdapter;

/**
 * A suspend block that reads the transport state from a captured MediaTransportAdapter. a makes a
 * fresh copy bound to a new continuation, i builds that copy and runs it, and j returns
 * getTransportState().
 */
public final class LoadCoroutine extends C3.j_2 implements I3.p_2 {
    public final MediaTransportAdapter $state;

    public LoadCoroutine(MediaTransportAdapter playerState, A3.d_2 continuation) {
        super(2, continuation);
        this.$state = playerState;
    }

    @Override
    public final A3.d_2 a(Object obj, A3.d_2 continuation) {
        return new LoadCoroutine(this.$state, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        return ((LoadCoroutine) a((S3.w_2) coroutineScope, (A3.d_2) continuation)).j(w3.h_2.a);
    }

    @Override
    public final Object j(Object obj) {
        f2.f_2.x(obj);
        return this.$state.getTransportState();
    }
}
