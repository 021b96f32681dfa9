// Stands for androidx.media3.datasource.DataSourceInputStream (a = open).
package s0;

import androidx.media3.datasource.DataSourceInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class j_2 extends InputStream {
    public final DataSourceInputStream real;

    public j_2(h_2 dataSource, l dataSpec) {
        this.real = new DataSourceInputStream(dataSource, dataSpec.real);
    }

    /** open(); like Kotlin-compiled code, declares no checked exception. */
    public void a() {
        try {
            real.open();
        } catch (IOException e) {
            throw http.Sneaky.<RuntimeException>rethrow(e);
        }
    }

    @Override public int read() throws IOException { return real.read(); }
    @Override public int read(byte[] buffer, int offset, int length) throws IOException { return real.read(buffer, offset, length); }
    @Override public void close() throws IOException { real.close(); }
}
