// Stands for okhttp3.dnsoverhttps.DnsOverHttps (d = DNS_MESSAGE media type).
package c4;

import java.util.List;

import okhttp3.dnsoverhttps.DnsOverHttps;

public class b_2 implements b4.m_2 {
    public static final b4.v_2 d = new b4.v_2(DnsOverHttps.Companion.getDNS_MESSAGE());

    public final DnsOverHttps real;

    public b_2(b4.x_2 client, b4.t_2 url) {
        // Fixed to the Builder's defaults: IPv6 on, GET queries, public addresses only.
        this.real = new DnsOverHttps(client, url.real, true, false, false, true);
    }

    @Override
    public List a(String hostname) {
        try {
            return real.lookup(hostname);
        } catch (Throwable t) {
            throw http.Sneaky.<RuntimeException>rethrow(t);
        }
    }
}
