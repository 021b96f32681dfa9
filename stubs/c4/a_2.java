// Stands for okhttp3.dnsoverhttps.BootstrapDns.
package c4;

import java.util.List;

import okhttp3.dnsoverhttps.BootstrapDns;

public class a_2 implements b4.m_2 {
    public final BootstrapDns real;

    public a_2(String dnsHostname, List dnsServers) {
        this.real = new BootstrapDns(dnsHostname, dnsServers);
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
