// Stands for com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory (final, so this
// factory hands each build on to one).
package diskcache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class DiskCacheFactory implements DiskCache.Factory {
    public final InternalCacheDiskCacheFactory real;

    public DiskCacheFactory(Context context, long diskCacheSize) {
        this.real = new InternalCacheDiskCacheFactory(context, diskCacheSize);
    }

    @Override
    public DiskCache build() {
        return real.build();
    }
}
