// Stands for androidx.media3.common.MediaItem.ClippingConfiguration.Builder.
package m0;

import androidx.media3.common.MediaItem;

public final class x_2 {
    public final MediaItem.ClippingConfiguration.Builder real = new MediaItem.ClippingConfiguration.Builder();
}
