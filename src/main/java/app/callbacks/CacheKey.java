/*
 * Immutable key made of a name and two flags, with equals and hashCode both defined over all three
 * fields so instances can serve as hash map keys.
 */
package app.callbacks;

import android.text.TextUtils;

public final class CacheKey {
    public final boolean enabled;
    public final String name;
    public final boolean cacheable;

    public CacheKey(String str, boolean z, boolean z2) {
        this.name = str;
        this.enabled = z;
        this.cacheable = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than a subclass, which keeps equality symmetric.
        // TextUtils.equals treats two null names as equal.
        if (obj != null && obj.getClass() == CacheKey.class) {
            CacheKey cacheKey = (CacheKey) obj;
            if (TextUtils.equals(this.name, cacheKey.name) && this.enabled == cacheKey.enabled && this.cacheable == cacheKey.cacheable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
        // changes the hash in step with equals.
        return (B.i_2.e(31, 31, this.name) + (this.enabled ? 1231 : 1237)) * 31 + (this.cacheable ? 1231 : 1237);
    }
}
