// Stands for androidx.media3.datasource.cache.SimpleCache: a real SimpleCache behind the Cache
// interface.
package t0;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

public final class t_2 implements Cache {
    public final SimpleCache real;

    public t_2(File cacheDir, CacheEvictor evictor, r0.b_2 databaseProvider) {
        this.real = new SimpleCache(cacheDir, evictor, databaseProvider);
    }

    @Override public long getUid() { return real.getUid(); }
    @Override public void release() { real.release(); }
    @Override public java.util.NavigableSet<androidx.media3.datasource.cache.CacheSpan> addListener(java.lang.String arg0, androidx.media3.datasource.cache.Cache.Listener arg1) { return real.addListener(arg0, arg1); }
    @Override public void removeListener(java.lang.String arg0, androidx.media3.datasource.cache.Cache.Listener arg1) { real.removeListener(arg0, arg1); }
    @Override public java.util.NavigableSet<androidx.media3.datasource.cache.CacheSpan> getCachedSpans(java.lang.String arg0) { return real.getCachedSpans(arg0); }
    @Override public java.util.Set<java.lang.String> getKeys() { return real.getKeys(); }
    @Override public long getCacheSpace() { return real.getCacheSpace(); }
    @Override public androidx.media3.datasource.cache.CacheSpan startReadWrite(java.lang.String arg0, long arg1, long arg2) throws java.lang.InterruptedException, androidx.media3.datasource.cache.Cache.CacheException { return real.startReadWrite(arg0, arg1, arg2); }
    @Override public androidx.media3.datasource.cache.CacheSpan startReadWriteNonBlocking(java.lang.String arg0, long arg1, long arg2) throws androidx.media3.datasource.cache.Cache.CacheException { return real.startReadWriteNonBlocking(arg0, arg1, arg2); }
    @Override public java.io.File startFile(java.lang.String arg0, long arg1, long arg2) throws androidx.media3.datasource.cache.Cache.CacheException { return real.startFile(arg0, arg1, arg2); }
    @Override public void commitFile(java.io.File arg0, long arg1) throws androidx.media3.datasource.cache.Cache.CacheException { real.commitFile(arg0, arg1); }
    @Override public void releaseHoleSpan(androidx.media3.datasource.cache.CacheSpan arg0) { real.releaseHoleSpan(arg0); }
    @Override public void removeResource(java.lang.String arg0) { real.removeResource(arg0); }
    @Override public void removeSpan(androidx.media3.datasource.cache.CacheSpan arg0) { real.removeSpan(arg0); }
    @Override public boolean isCached(java.lang.String arg0, long arg1, long arg2) { return real.isCached(arg0, arg1, arg2); }
    @Override public long getCachedLength(java.lang.String arg0, long arg1, long arg2) { return real.getCachedLength(arg0, arg1, arg2); }
    @Override public long getCachedBytes(java.lang.String arg0, long arg1, long arg2) { return real.getCachedBytes(arg0, arg1, arg2); }
    @Override public void applyContentMetadataMutations(java.lang.String arg0, androidx.media3.datasource.cache.ContentMetadataMutations arg1) throws androidx.media3.datasource.cache.Cache.CacheException { real.applyContentMetadataMutations(arg0, arg1); }
    @Override public androidx.media3.datasource.cache.ContentMetadata getContentMetadata(java.lang.String arg0) { return real.getContentMetadata(arg0); }
}
