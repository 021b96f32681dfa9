// Stands for okhttp3.OkHttpClient (built from a builder).
package http;

public class HttpClient extends OkHttpClient {
    public HttpClient(ClientBuilder builder) {
        super(builder.toReal());
    }
}
