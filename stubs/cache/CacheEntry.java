// The home data cache's entry (account key, whether it is still valid).
package cache;

public class CacheEntry {
    public final Object key;
    public final boolean valid;

    public CacheEntry(Object key, boolean valid) {
        this.key = key;
        this.valid = valid;
    }
}
