// Stands for androidx.media3.datasource.cache.CacheDataSource.Factory (o = createDataSource;
// r = cache, s = cache-read source factory, t = cache key factory or cache-write sink factory,
// u = upstream factory, q = flags), merged by R8 with the app's pending-playback holder
// (r = player, s = play info, t = video, q = index, u = callback).
package E1;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;

public final class e_2 implements s0.g_2, PreloadListener {
    public final int p;
    public Object r;
    public Object s;
    public Object t;
    public Object u;
    public int q;

    public e_2(int kind) {
        this.p = kind;
    }

    public e_2(Object player, Object playInfo, Object video, int index, Object callback) {
        this.p = 0;
        this.r = player;
        this.s = playInfo;
        this.t = video;
        this.q = index;
        this.u = callback;
    }

    @Override
    public final t0.e_2 o() {
        DataSource upstream = u != null ? ((DataSource.Factory) u).createDataSource() : null;
        DataSource cacheRead = ((DataSource.Factory) s).createDataSource();
        DataSink cacheWrite = t instanceof DataSink.Factory ? ((DataSink.Factory) t).createDataSink() : null;
        CacheKeyFactory keyFactory = t instanceof CacheKeyFactory ? (CacheKeyFactory) t : null;
        return new t0.e_2((Cache) r, upstream, cacheRead, cacheWrite, q, null, keyFactory);
    }
}
