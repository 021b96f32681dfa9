package app.cinema.ui;

import okhttp3.Dns;

/**
 * Deferred system lookup of one hostname, CachedDnsResolver's plain-DNS step: tried first
 * normally (id 2), last after a recent failure (id 1). Both ids do the same thing.
 */
public final class DnsFallbackTries implements I3.a_2 {
    public final String hostname;
    public final int $r8$classId;

    public DnsFallbackTries(String hostname, int i) {
        this.hostname = hostname;
        this.$r8$classId = i;
    }

    @Override
    public final Object b() {
        try {
            return Dns.SYSTEM.lookup(this.hostname);
        } catch (Throwable t) {
            throw http.Sneaky.rethrow(t);
        }
    }
}
