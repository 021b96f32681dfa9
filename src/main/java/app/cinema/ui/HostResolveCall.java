/*
 * Wraps one resolver and one host name as a deferred call, so that CachedDnsResolver can try its
 * resolvers in order. Whatever the value of $r8$classId, b() passes the host name to the
 * resolver's a and returns that result.
 */
package app.cinema.ui;

public final class HostResolveCall extends J3.i_2 implements I3.a_2 {
    public final int $r8$classId;
    public final String f$0;
    public final c4.b_2 f$1;

    public HostResolveCall(c4.b_2 hostResolver, String str, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$1 = hostResolver;
        this.f$0 = str;
    }

    @Override
    public final Object b() {
        switch (this.$r8$classId) {
            case 0:
                return this.f$1.a(this.f$0);
            default:
                return this.f$1.a(this.f$0);
        }
    }
}
