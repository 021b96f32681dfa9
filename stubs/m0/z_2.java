// Stands for androidx.media3.common.MediaItem.ClippingProperties.
package m0;

import androidx.media3.common.MediaItem;

public final class z_2 {
    public final MediaItem.ClippingConfiguration real;

    public z_2(x_2 builder) { this.real = builder.real.build(); }
}
