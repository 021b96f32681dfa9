// Stands for androidx.media3.common.MediaItem.DrmConfiguration.Builder (d = scheme, e = licenseUri).
package m0;

import android.net.Uri;

import java.util.UUID;

public final class A_2 {
    public Object d;
    public Object e;

    /**
     * Copies only the scheme and license URI.
     */
    public androidx.media3.common.MediaItem.DrmConfiguration.Builder real() {
        androidx.media3.common.MediaItem.DrmConfiguration.Builder builder =
                new androidx.media3.common.MediaItem.DrmConfiguration.Builder((UUID) d);
        builder.setLicenseUri((Uri) e);
        return builder;
    }
}
