// Stands for okhttp3.OkHttpClient.Builder.
package http;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ClientBuilder {
    public final OkHttpClient.Builder real;
    public final List<Interceptor> interceptors;

    public ClientBuilder(OkHttpClient.Builder real) {
        this.real = real;
        this.interceptors = real.interceptors();
    }

    /** The real builder, with this holder's settings applied. */
    public OkHttpClient.Builder toReal() {
        return real;
    }
}
