// Stands for androidx.media3.datasource.cache.Cache.CacheException.
package t0;

import androidx.media3.datasource.cache.Cache;

public class c_2 extends Cache.CacheException {
    public c_2(String message) {
        super(message);
    }
}
