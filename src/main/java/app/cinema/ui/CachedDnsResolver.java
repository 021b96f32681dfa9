/*
 * Resolves host names to address lists. Names made only of digits and dots, and names for which
 * R3.k.W(hostname, ':') holds, go straight to InetAddress. Every other name goes through a
 * ten-minute cache and then an ordered chain of resolver calls. Results are kept in hostCache, and
 * the last failure time in failTimes decides the order of that chain. Both maps are
 * ConcurrentHashMaps, so lookups can run at the same time; two threads that both miss the cache
 * for one host each resolve it, and the later put wins.
 */
package app.cinema.ui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CachedDnsResolver implements b4.m_2 {
    /**
     * Maps a host name to its last failure time in epoch milliseconds. A missing entry reads as 0,
     * which never counts as a recent failure.
     */
    public final ConcurrentHashMap failTimes = new ConcurrentHashMap<>();
    /**
     * Maps a host name to an ItemPage whose total field holds the lookup time in milliseconds and
     * whose items field holds the resolved addresses.
     */
    public final ConcurrentHashMap hostCache = new ConcurrentHashMap<>();
    public final w3.e_2 systemDns = com.bumptech.glide.e_2.q(ConfigFactory.fastClient);
    /**
     * Its a() yields the list of c4.b_2 resolvers, and each one is wrapped in a HostResolveCall
     * below.
     */
    public final w3.e_2 bootstrapDns = com.bumptech.glide.e_2.q(new app.db.DeferredTask(9, this));

    @Override
    public List a(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            int i = 0;
            while (i < hostname.length()) {
                char cCharAt = hostname.charAt(i);
                if (Character.isDigit(cCharAt) || cCharAt == '.') {
                    i++;
                    continue;
                }
                // Host names (not IPv4 or IPv6 literals) go through the cache and the resolver chain
                if (!R3.k.W(hostname, ':')) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    ItemPage cached = (ItemPage) this.hostCache.get(hostname);
                    // Entries stay fresh for 600000 ms. For example, a lookup at 1,000,000 ms
                    // whose entry was stored at 500,000 ms sees an age of 500,000 ms and is served
                    // from the cache.
                    if (cached != null && jCurrentTimeMillis - cached.total < 600000L) {
                        return cached.items;
                    }
                    Long l = (Long) this.failTimes.get(hostname);
                    if (l == null) {
                        l = 0L;
                    }
                    long jLongValue = l;
                    List listPlus;
                    // After a recent failure the bootstrap resolvers are tried first
                    if (jLongValue > 0L && jCurrentTimeMillis - jLongValue < 1800000L) {
                        // A failure at time F keeps this order until F plus 1800000 ms. In this
                        // order the bootstrap calls are built with classId 0, and the
                        // DnsFallbackTries(hostname, 1) entry is placed after them.
                        Iterable resolvers = (List) bootstrapDns.a();
                        ArrayList calls = new ArrayList<>(x3.l.h0(resolvers));
                        for (c4.b_2 resolver : (Iterable<c4.b_2>) resolvers) {
                            calls.add(new HostResolveCall(resolver, hostname, 0));
                        }
                        listPlus = x3.j_2.w0(calls, W1.C_2.M(new DnsFallbackTries(hostname, 1)));
                    } else {
                        // Otherwise the DnsFallbackTries(hostname, 2) entry goes first, followed
                        // by the bootstrap calls built with classId 1.
                        List first = W1.C_2.M(new DnsFallbackTries(hostname, 2));
                        Iterable resolvers = (List) bootstrapDns.a();
                        ArrayList calls = new ArrayList<>(x3.l.h0(resolvers));
                        for (c4.b_2 resolver : (Iterable<c4.b_2>) resolvers) {
                            calls.add(new HostResolveCall(resolver, hostname, 1));
                        }
                        listPlus = x3.j_2.w0(first, calls);
                    }
                    Exception exc = null;
                    // Calls run in list order. The first non-empty result is cached under the time
                    // taken at the start of this lookup and then returned. An empty result moves
                    // on to the next call. A thrown exception is kept, and each new one replaces
                    // the last.
                    for (I3.a_2 call : (List<I3.a_2>) listPlus) {
                        try {
                            List items = (List) call.b();
                            if (!items.isEmpty()) {
                                this.hostCache.put(hostname, new ItemPage(jCurrentTimeMillis, items));
                                return items;
                            }
                        } catch (Exception e) {
                            exc = e;
                        }
                    }
                    // If every call failed or came back empty, a stored UnknownHostException is
                    // rethrown as it is. Any other exception becomes the cause of a new
                    // UnknownHostException, whose cause stays null when no call threw.
                    UnknownHostException unknownHostException2 = null;
                    if (exc instanceof UnknownHostException) {
                        unknownHostException2 = (UnknownHostException) exc;
                    }
                    if (unknownHostException2 == null) {
                        unknownHostException2 = new UnknownHostException(hostname);
                        unknownHostException2.initCause(exc);
                    }
                    throw unknownHostException2;
                }
                break;
            }
            try {
                // A NullPointerException from the platform lookup is turned into an
                // UnknownHostException that names the host, so callers see a single failure type.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                return x3.i_2.T(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
