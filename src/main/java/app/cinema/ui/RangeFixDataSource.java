/*
 * Passes every call to the upstream source except one failure of the open call d. That failure is
 * an exception whose e.s is 416, for a request whose dataSpec.f is above zero, whose dataSpec.g is
 * -1 and whose dataSpec.j is PlaybackUtils.lock. In that case d records dataSpec.a in resolvedUri
 * and returns 0. While resolvedUri is set, t returns -1, n returns x3.s_2.p and h returns the
 * recorded URI. Both d and close clear resolvedUri, so the next open starts with the upstream
 * behaviour again.
 */
package app.cinema.ui;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

// Treats a 416 on a resumed request tagged with PlaybackUtils.lock as an empty, finished read.
public final class RangeFixDataSource implements s0.h_2 {
    public Uri resolvedUri;
    public final s0.h_2 upstream;

    public RangeFixDataSource(u0.a_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void close() {
        this.resolvedUri = null;
        this.upstream.close();
    }

    @Override
    public final long d(s0.l dataSpec) throws InterruptedIOException, UnsupportedEncodingException, m0.P_2, s0.i_2,
            t0.c_2 {
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        // Cleared before opening so an earlier request's state never carries into this one.
        this.resolvedUri = null;
        try {
            return this.upstream.d(dataSpec);
        } catch (s0.x_2 e) {
            if (e.s == 416 && dataSpec.f > 0L && dataSpec.g == -1) {
                Object obj = PlaybackUtils.lock;
                // Compared by identity, so only requests carrying that exact object are affected;
                // any other failure is rethrown unchanged.
                if (dataSpec.j == obj) {
                    this.resolvedUri = dataSpec.a;
                    return 0L;
                }
            }
            throw e;
        }
    }

    @Override
    public final Uri h() {
        Uri uri = this.resolvedUri;
        return uri == null ? this.upstream.h() : uri;
    }

    @Override
    public final void m(s0.E_2 transferListener) {
        Intrinsics.checkNotNullParameter(transferListener, "transferListener");
        this.upstream.m(transferListener);
    }

    @Override
    public final Map n() {
        if (this.resolvedUri != null) return x3.s_2.p;
        Map headers = this.upstream.n();
        Intrinsics.checkNotNullExpressionValue(headers, "getResponseHeaders(...)");
        return headers;
    }

    @Override
    public final int t(byte[] buffer, int offset, int length) throws InterruptedIOException,
            UnsupportedEncodingException, m0.P_2, s0.i_2, t0.c_2 {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (this.resolvedUri != null) return -1;
        return this.upstream.t(buffer, offset, length);
    }
}
