// Stands for com.bumptech.glide.Glide (b = get, a = clearMemory); p.f.b().clear() is the
// disk cache clearing of Glide.clearDiskCache().
package com.bumptech.glide;

import android.content.Context;

public class c_2 {
    public final Glide real;
    public final EngineRef p;

    public c_2(Glide real) {
        this.real = real;
        this.p = new EngineRef(real);
    }

    public static c_2 b(Context context) {
        return new c_2(Glide.get(context));
    }

    public void a() {
        real.clearMemory();
    }

    /** Stands for com.bumptech.glide.load.engine.Engine (f = its disk cache provider). */
    public static final class EngineRef {
        public final DiskCacheProviderRef f;

        EngineRef(Glide glide) {
            this.f = new DiskCacheProviderRef(glide);
        }
    }

    /** Stands for the engine's DiskCacheProvider (b = getDiskCache). */
    public static final class DiskCacheProviderRef {
        private final Glide glide;

        DiskCacheProviderRef(Glide glide) {
            this.glide = glide;
        }

        public DiskCacheRef b() {
            return new DiskCacheRef(glide);
        }
    }

    /** Stands for com.bumptech.glide.load.engine.cache.DiskCache (clear). */
    public static final class DiskCacheRef {
        private final Glide glide;

        DiskCacheRef(Glide glide) {
            this.glide = glide;
        }

        public void clear() {
            glide.clearDiskCache();
        }
    }
}
