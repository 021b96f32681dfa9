// Stands for androidx.media3.datasource.cache.CacheDataSource (x = the URI last read from).
package t0;

import android.net.Uri;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;

import java.io.IOException;
import java.util.Map;

import s0.h_2;

public final class e_2 implements h_2 {
    public final CacheDataSource real;
    public Uri x;

    public e_2(Cache cache, DataSource upstream, DataSource cacheRead, DataSink cacheWrite, int flags,
            CacheDataSource.EventListener eventListener, CacheKeyFactory cacheKeyFactory) {
        this.real = new CacheDataSource(cache, upstream, cacheRead, cacheWrite, flags, eventListener, cacheKeyFactory);
    }

    @Override
    public long d(s0.l dataSpec) {
        try {
            long length = real.open(dataSpec.real);
            // x keeps the URI opened here even after close, whereas CacheDataSource.getUri gives
            // null once the source is closed.
            x = real.getUri();
            return length;
        } catch (IOException e) {
            // Checked IOExceptions escape unchecked here, since d declares none.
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
