/*
 * Supplier whose b() either returns the stored hostname (kind 0) or resolves it with
 * InetAddress.getAllByName and returns x3.i_2.T of the resulting array; kind 1 and every other
 * kind take the same lookup path. A NullPointerException from the lookup is rewrapped as
 * UnknownHostException with the original as its cause, and the outer catch rethrows any throwable
 * unchanged.
 */
package app.cinema.ui;

import java.net.InetAddress;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;

public final class HostLookup extends J3.i_2 implements I3.a_2 {
    public final int kind;
    public final String hostname;

    public HostLookup(String str, int i) {
        super(0);
        this.kind = i;
        this.hostname = str;
    }

    @Override
    public final Object b() {
        try {
            // Kind values other than 0 and 1 fall to default, so kind 2, for example, also
            // performs a lookup.
            switch (this.kind) {
                case 0:
                    return this.hostname;
                case 1:
                    {
                        String queryHostname = this.hostname;
                        Intrinsics.checkNotNullParameter(queryHostname, "hostname");
                        try {
                            InetAddress[] allByName = InetAddress.getAllByName(queryHostname);
                            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                            return x3.i_2.T(allByName);
                        } catch (NullPointerException e) {
                            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + queryHostname);
                            unknownHostException.initCause(e);
                            throw unknownHostException;
                        }
                    }
                default:
                    {
                        String queryHostname2 = this.hostname;
                        Intrinsics.checkNotNullParameter(queryHostname2, "hostname");
                        try {
                            InetAddress[] allByName2 = InetAddress.getAllByName(queryHostname2);
                            Intrinsics.checkNotNullExpressionValue(allByName2, "getAllByName(hostname)");
                            return x3.i_2.T(allByName2);
                        } catch (NullPointerException e2) {
                            UnknownHostException unknownHostException2 = new UnknownHostException("Broken system behaviour for dns lookup of " + queryHostname2);
                            unknownHostException2.initCause(e2);
                            throw unknownHostException2;
                        }
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never returns; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Lets b(), which declares no checked exceptions, pass on UnknownHostException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
