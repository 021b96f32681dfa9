// Stands for com.bumptech.glide.util.LruCache; is the real one.
package util;

public class LruCache extends com.bumptech.glide.util.LruCache {
    public LruCache(long size) {
        super(size);
    }
}
