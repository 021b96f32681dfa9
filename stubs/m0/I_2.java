// Stands for androidx.media3.common.MediaItem (b = localConfiguration, d = mediaMetadata).
package m0;

import androidx.media3.common.MediaItem;

public final class I_2 {
    public final MediaItem real;
    public final String a;
    public final D_2 b;
    public final L_2 d;
    public final E_2 f;

    public I_2(String mediaId, z_2 clipping, D_2 localConfiguration, C_2 liveConfiguration, L_2 metadata,
            E_2 requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.real)
                .setLiveConfiguration(liveConfiguration.real)
                .setMediaMetadata(metadata.real)
                .setRequestMetadata(requestMetadata.real);
        // Items built this way carry no stream keys, subtitles or ads configuration, since D_2
        // drops them.
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.a).setMimeType(localConfiguration.b)
                    .setCustomCacheKey((String) localConfiguration.customCacheKey)
                    .setTag(localConfiguration.tag)
                    .setImageDurationMs(localConfiguration.imageDurationMs);
            if (localConfiguration.drm != null) builder.setDrmConfiguration(localConfiguration.drm.real);
        }
        this.real = builder.build();
        this.a = real.mediaId;
        this.b = localConfiguration;
        this.d = metadata;
        this.f = requestMetadata;
    }

    public I_2(MediaItem item) {
        this.real = item;
        this.a = item.mediaId;
        this.b = item.localConfiguration == null ? null : new D_2(item.localConfiguration);
        this.d = new L_2(item.mediaMetadata);
        this.f = new E_2(item.requestMetadata);
    }

    /** The real MediaItem behind a renamed one, or the value itself. */
    public static Object unwrap(Object item) { return item instanceof I_2 ? ((I_2) item).real : item; }
}
