// Stands for androidx.media3.common.MediaItem.RequestMetadata.
package m0;

import androidx.media3.common.MediaItem;

public final class E_2 {
    public static final E_2 d = new E_2(MediaItem.RequestMetadata.EMPTY);

    public final MediaItem.RequestMetadata real;
    public final android.net.Uri a;

    public E_2(MediaItem.RequestMetadata metadata) {
        this.real = metadata;
        this.a = metadata.mediaUri;
    }
}
