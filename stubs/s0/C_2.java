// Stands for androidx.media3.datasource.StatsDataSource (p = the wrapped source, q = bytes read).
package s0;

import android.net.Uri;

import androidx.media3.datasource.StatsDataSource;

import java.io.IOException;
import java.util.Map;

public final class C_2 implements h_2 {
    public final StatsDataSource real;
    public final h_2 p;
    public long q;

    public C_2(h_2 upstream) {
        this.p = upstream;
        this.real = new StatsDataSource(upstream);
    }

    @Override
    public long d(l dataSpec) {
        try { return real.open(dataSpec.real); } catch (IOException e) { throw http.Sneaky.rethrow(e); }
    }

    @Override
    public int t(byte[] buffer, int offset, int length) {
        int read;
        try { read = real.read(buffer, offset, length); } catch (IOException e) { throw http.Sneaky.rethrow(e); }
        if (read > 0) q += read;
        return read;
    }

    @Override public Uri h() { return real.getUri(); }
    @Override public Map n() { return real.getResponseHeaders(); }
    @Override public void m(E_2 transferListener) { real.addTransferListener(transferListener); }
    @Override
    public void close() {
        try { real.close(); } catch (IOException e) { throw http.Sneaky.rethrow(e); }
    }
}
