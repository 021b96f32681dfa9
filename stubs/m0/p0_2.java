// Stands for an R8 lambda group; tag 5 is the cache key factory handed to CacheDataSource.Factory.
package m0;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

public final class p0_2 implements CacheKeyFactory {
    public final int kind;

    public p0_2(int kind) { this.kind = kind; }

    @Override
    public String buildCacheKey(DataSpec dataSpec) { return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec); }
}
