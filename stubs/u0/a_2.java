// Stands for androidx.media3.datasource.okhttp.OkHttpDataSource (call factory, user agent, default
// request properties); a response code error comes out as s0.x_2 with the real one as its cause.
package u0;

import android.net.Uri;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import s0.h_2;

public final class a_2 implements h_2 {
    public final HttpDataSource real;

    @SuppressWarnings("unchecked")
    public a_2(Object callFactory, String userAgent, Object defaultRequestProperties) {
        OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory((Call.Factory) callFactory).setUserAgent(userAgent);
        // Any other value, null included, leaves the factory's default request properties unset.
        if (defaultRequestProperties instanceof HttpDataSource.RequestProperties) {
            factory.setDefaultRequestProperties(((HttpDataSource.RequestProperties) defaultRequestProperties).getSnapshot());
        } else if (defaultRequestProperties instanceof Map) {
            factory.setDefaultRequestProperties((Map<String, String>) defaultRequestProperties);
        }
        this.real = factory.createDataSource();
    }

    @Override
    public long d(s0.l dataSpec) throws s0.i_2 {
        try {
            // This catch must come before the IOException one: InvalidResponseCodeException is an
            // IOException subclass, so placed after it would not compile.
            return real.open(dataSpec.real);
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            throw new s0.x_2(e);
        } catch (IOException e) {
            throw http.Sneaky.rethrow(e);
        }
    }

    @Override
    public int t(byte[] buffer, int offset, int length) {
        try {
            return real.read(buffer, offset, length);
        } catch (IOException e) {
            throw http.Sneaky.rethrow(e);
        }
    }

    @Override public Uri h() { return real.getUri(); }
    @Override public Map n() { return real.getResponseHeaders(); }
    @Override public void m(s0.E_2 transferListener) { real.addTransferListener(transferListener); }

    @Override
    public void close() {
        try {
            real.close();
        } catch (IOException e) {
            throw http.Sneaky.rethrow(e);
        }
    }
}
