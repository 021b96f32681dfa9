// Stands for androidx.media3.datasource.DataSource (d = open, t = read, h = getUri,
// n = getResponseHeaders, m = addTransferListener).
package s0;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public interface h_2 extends DataSource {
    /**
     * Unlike DataSource.open and read, which declare IOException, d and t declare only these
     * types.
     */
    long d(l dataSpec) throws InterruptedIOException, UnsupportedEncodingException, m0.P_2, i_2, t0.c_2;

    int t(byte[] buffer, int offset, int length)
            throws InterruptedIOException, UnsupportedEncodingException, m0.P_2, i_2, t0.c_2;

    @Override
    void close();

    Uri h();

    Map n();

    void m(E_2 transferListener);

    @Override
    default long open(DataSpec dataSpec) throws IOException { return d(new l(dataSpec)); }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException { return t(buffer, offset, length); }

    @Override
    default Uri getUri() { return h(); }

    /**
     * Always forwards to n(), which every implementer must supply; media3's DataSource instead
     * defaults to an empty map.
     */
    @Override
    @SuppressWarnings("unchecked")
    default Map<String, List<String>> getResponseHeaders() { return n(); }

    @Override
    default void addTransferListener(TransferListener transferListener) {
        m(transferListener instanceof E_2 ? (E_2) transferListener : new E_2(transferListener));
    }

    /** A real DataSource seen as the renamed type. */
    static h_2 of(DataSource source) {
        return source instanceof h_2 ? (h_2) source : new Of(source);
    }

    final class Of implements h_2 {
        public final DataSource real;

        Of(DataSource real) { this.real = real; }

        @Override public long d(l dataSpec) {
            try { return real.open(dataSpec.real); } catch (IOException e) { throw http.Sneaky.rethrow(e); }
        }
        @Override public int t(byte[] buffer, int offset, int length) {
            try { return real.read(buffer, offset, length); } catch (IOException e) { throw http.Sneaky.rethrow(e); }
        }
        @Override public Uri h() { return real.getUri(); }
        @Override public Map n() { return real.getResponseHeaders(); }
        @Override public void m(E_2 transferListener) { real.addTransferListener(transferListener.real); }
        @Override public void close() {
            try { real.close(); } catch (IOException e) { throw http.Sneaky.rethrow(e); }
        }
    }
}
