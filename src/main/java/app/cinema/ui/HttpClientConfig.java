/*
 * Holds two lazily created values and helpers built on them. applyTimeouts takes the object
 * produced from builderLazy's value and sets its x and y fields through d4.b_2.b from the two
 * arguments, read in seconds. markHostFailed acts only when clientLazy's value is a
 * CachedDnsResolver: it records when the host failed and drops the host's cached entry.
 */
package app.cinema.ui;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpClientConfig {
    public static final w3.e_2 clientLazy = com.bumptech.glide.e_2.q(ConfigFactory.interceptor);
    public static final w3.e_2 builderLazy = com.bumptech.glide.e_2.q(ConfigFactory.defaultClient);

    public static b4.w_2 applyTimeouts(long j, long j2) {
        b4.w_2 w_ = ((b4.x_2) builderLazy.a()).a();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // The first argument goes to x and the second to y, both read in seconds.
        w_.x = d4.b_2.b(j, timeUnit);
        w_.y = d4.b_2.b(j2, timeUnit);
        return w_;
    }

    public static void markHostFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "host");
        b4.m_2 clientLazy2 = (b4.m_2) clientLazy.a();
        // For any other type the method does nothing.
        CachedDnsResolver cachedDnsResolver = clientLazy2 instanceof CachedDnsResolver ? (CachedDnsResolver) clientLazy2 : null;
        if (cachedDnsResolver != null) {
            // The failure time is in milliseconds from System.currentTimeMillis.
            cachedDnsResolver.failTimes.put(str, System.currentTimeMillis());
            cachedDnsResolver.hostCache.remove(str);
        }
    }
}
