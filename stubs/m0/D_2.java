// Stands for androidx.media3.common.MediaItem.LocalConfiguration (a = uri, b = mimeType).
package m0;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import java.util.List;

public final class D_2 {
    public final Uri a;
    public final String b;
    public final B_2 drm;
    public final Object customCacheKey;
    public final Object tag;
    public final long imageDurationMs;
    public final MediaItem.LocalConfiguration real;

    /**
     * The ads configuration, stream keys and subtitle configurations are dropped here, unlike
     * MediaItem.LocalConfiguration, which keeps them; real stays null.
     */
    public D_2(Uri uri, String mimeType, B_2 drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, Object subtitleConfigurations, Object tag, long imageDurationMs) {
        this.a = uri;
        this.b = mimeType;
        this.drm = drmConfiguration;
        this.customCacheKey = customCacheKey;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
        this.real = null;
    }

    public D_2(MediaItem.LocalConfiguration configuration) {
        this.a = configuration.uri;
        this.b = configuration.mimeType;
        // drm is null even when the configuration carries a DrmConfiguration, which the real class
        // exposes.
        this.drm = null;
        this.customCacheKey = configuration.customCacheKey;
        this.tag = configuration.tag;
        this.imageDurationMs = configuration.imageDurationMs;
        this.real = configuration;
    }
}
