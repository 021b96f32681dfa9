// Stands for com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener; it is the
// real interface.
package app.cache;

public interface SizeListener extends com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener {
}
