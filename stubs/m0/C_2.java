// Stands for androidx.media3.common.MediaItem.LiveConfiguration (built from its builder).
package m0;

import androidx.media3.common.MediaItem;

public final class C_2 {
    public final MediaItem.LiveConfiguration real;

    public C_2(Object builder) {
        this.real = builder instanceof MediaItem.LiveConfiguration.Builder
                ? ((MediaItem.LiveConfiguration.Builder) builder).build()
                : MediaItem.LiveConfiguration.UNSET;
    }
}
