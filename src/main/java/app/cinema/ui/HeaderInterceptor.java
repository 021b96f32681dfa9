/*
 * Supplies OkHttp interceptors whose behaviour is picked by kind. Kind 0 moves requests to the
 * host that LineManager.hostOverride gives. Kind 1 strips X-App-Token when the request no longer
 * matches the expected host or scheme. Any other value sets a fixed browser User-Agent. DEFAULT is
 * a shared kind-0 instance. Kinds 0 and 1 ask hostOverride the same way, so with both installed
 * the token check expects the rewritten host.
 */
package app.cinema.ui;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptor DEFAULT = new HeaderInterceptor(0);

    public final int kind;

    public HeaderInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0: {
                // Sends the request to the host configured for the current line, if any.
                LineManager lineManager = LineManager.INSTANCE;
                Request request = chain.request();
                String host = LineManager.hostOverride(request.url().host());
                if (host == null) {
                    return chain.proceed(request);
                }
                Object result;
                try {
                    // Only the host is swapped; scheme, port, path and query come from the
                    // original URL. If the builder throws, as HttpUrl.Builder.host does for an
                    // invalid host name, the failure becomes null below and the original request
                    // is sent unchanged.
                    HttpUrl.Builder urlBuilder = request.url().newBuilder();
                    urlBuilder.host(host);
                    result = urlBuilder.build();
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                HttpUrl httpUrl = (HttpUrl) (result instanceof Result.Failure ? null : result);
                if (httpUrl == null) {
                    return chain.proceed(request);
                }
                Request.Builder requestBuilder = request.newBuilder();
                requestBuilder.url(httpUrl);
                return chain.proceed(requestBuilder.build());
            }
            case 1: {
                // Drops the app token when the request left the original host or lost HTTPS.
                HttpUrl originalUrl = chain.call().request().url();
                LineManager lineManager = LineManager.INSTANCE;
                String host = LineManager.hostOverride(originalUrl.host());
                if (host == null) {
                    host = originalUrl.host();
                }
                Request request = chain.request();
                if (request.headers().get("X-App-Token") != null) {
                    HttpUrl requestUrl = request.url();
                    if (!R3.s_2.O(requestUrl.host(), host) || (originalUrl.isHttps() && !requestUrl.isHttps())) {
                        Request.Builder requestBuilder = request.newBuilder();
                        requestBuilder.removeHeader("X-App-Token");
                        request = requestBuilder.build();
                    }
                }
                return chain.proceed(request);
            }
            default: {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // Request.Builder.header replaces any User-Agent already set instead of adding a
                // second one.
                requestBuilder.header("User-Agent", "Mozilla/5.0 (Linux; Android 13) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36");
                return chain.proceed(requestBuilder.build());
            }
        }
    }
}
