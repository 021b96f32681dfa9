/*
 * Wraps another s0.h_2 and forwards every call to it unchanged except d. d rebuilds the incoming
 * s0.l through its a() builder, replaces field j, and then passes the rebuilt spec on. Listener
 * registration, headers, uri, reads and close all go straight to the wrapped instance.
 */
package app.cinema.ui;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class RequestPatchingDataSource implements s0.h_2 {
    public final s0.h_2 upstream;

    public RequestPatchingDataSource(s0.h_2 dataSource) {
        this.upstream = dataSource;
    }

    @Override
    public final void m(s0.E_2 transferListener) {
        this.upstream.m(transferListener);
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    @Override
    public final Map n() {
        Map responseHeaders = this.upstream.n();
        return responseHeaders;
    }

    @Override
    public final Uri h() {
        return this.upstream.h();
    }

    @Override
    public final long d(s0.l dataSpec) throws InterruptedIOException, UnsupportedEncodingException, m0.P_2, s0.i_2,
            t0.c_2 {
        s0.k dataSpecBuilder = dataSpec.a();
        // Field j of every request is overwritten with PlaybackUtils.lock, whatever the
        // incoming spec carried.
        dataSpecBuilder.j = PlaybackUtils.lock;
        // A fresh spec is built on every call, and the wrapped instance's return value is passed
        // back unchanged.
        return this.upstream.d(dataSpecBuilder.a());
    }

    @Override
    public final int t(byte[] buffer, int offset, int length) throws InterruptedIOException,
            UnsupportedEncodingException, m0.P_2, s0.i_2, t0.c_2 {
        return this.upstream.t(buffer, offset, length);
    }
}
