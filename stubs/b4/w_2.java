// Stands for okhttp3.OkHttpClient.Builder; its fields carry the builder's settings under their
// renamed names and are applied to the real builder when a client is built.
package b4;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;

public class w_2 extends http.ClientBuilder {
    /** The connection pool; V1.b_2 carries its keep-alive duration (count, unit). */
    public Object b;
    public final List<Interceptor> c;
    public boolean h;
    public boolean i;
    public Dns k;
    public List s;
    public int w;
    public int x;
    public int y;
    public RouteDatabase C;

    public w_2() {
        this(new OkHttpClient.Builder());
    }

    public w_2(OkHttpClient.Builder real) {
        super(real);
        this.b = real.getConnectionPool$okhttp();
        this.c = interceptors;
        this.h = real.getFollowRedirects$okhttp();
        this.i = real.getFollowSslRedirects$okhttp();
        this.k = real.getDns$okhttp();
        ArrayList protocols = new ArrayList();
        for (Protocol p : real.getProtocols$okhttp()) {
            protocols.add(y_2.of(p));
        }
        this.s = protocols;
        this.w = real.getCallTimeout$okhttp();
        this.x = real.getConnectTimeout$okhttp();
        this.y = real.getReadTimeout$okhttp();
        this.C = real.getRouteDatabase$okhttp();
    }

    @Override
    public OkHttpClient.Builder toReal() {
        if (b instanceof V1.b_2) {
            // 5 is OkHttp's default number of idle connections kept (as in new ConnectionPool()).
            real.setConnectionPool$okhttp(new ConnectionPool(5, ((V1.b_2) b).count, ((V1.b_2) b).unit));
        } else {
            real.setConnectionPool$okhttp((ConnectionPool) b);
        }
        real.setFollowRedirects$okhttp(h);
        real.setFollowSslRedirects$okhttp(i);
        real.setDns$okhttp(k);
        ArrayList<Protocol> protocols = new ArrayList<>();
        for (Object p : s) {
            protocols.add(((y_2) p).real);
        }
        real.setProtocols$okhttp(protocols);
        real.setCallTimeout$okhttp(w);
        real.setConnectTimeout$okhttp(x);
        real.setReadTimeout$okhttp(y);
        real.setRouteDatabase$okhttp(C);
        return real;
    }
}
