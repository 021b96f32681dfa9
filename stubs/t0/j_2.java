// Stands for androidx.media3.datasource.cache.CacheWriter (a = cache(); h = canceled, checked on
// each progress step).
package t0;

import androidx.media3.datasource.cache.CacheWriter;

import java.io.IOException;

public final class j_2 {
    public final CacheWriter real;
    public volatile boolean h;

    public j_2(e_2 dataSource, s0.l dataSpec) {
        this.real = new CacheWriter(dataSource.real, dataSpec.real, null, (requestLength, bytesCached, newBytesCached) -> {
            // Setting h cancels only at the next call to a() or the next progress report.
            if (h) cancel();
        });
    }

    private void cancel() {
        real.cancel();
    }

    public void a() throws IOException {
        if (h) real.cancel();
        real.cache();
    }
}
