// Stands for androidx.media3.common.MediaItem.DrmConfiguration.
package m0;

import androidx.media3.common.MediaItem;

public final class B_2 {
    public final MediaItem.DrmConfiguration real;

    public B_2(A_2 builder) { this.real = builder.real().build(); }
}
