/*
 * LruCache of engine Resources whose size is each Resource's own size. When an entry is evicted, a
 * set listener, which must be an EngineResources, releases that Resource.
 */
package app.cache;

import com.bumptech.glide.util.LruCache;

import engine.EngineResources;
import engine.Resource;

public final class ByteSizeLruCache extends LruCache {
    public SizeListener listener;

    public ByteSizeLruCache(long j) {
        super(j);
    }

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        // A null value counts as 1 rather than 0, so it still uses part of the size limit.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        Resource resource = (Resource) obj2;
        SizeListener sizeListener = this.listener;
        if (sizeListener != null && resource != null) {
            EngineResources engineResources = (EngineResources) sizeListener;
            engineResources.resources.releaseResource(resource, true);
        }
    }
}
