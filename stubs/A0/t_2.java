// Stands for androidx.media3.common.MediaItem.LiveConfiguration.Builder (merged into A0; the real
// builder is final, so this holds one).
package A0;

import androidx.media3.common.MediaItem;

public final class t_2 {
    public final MediaItem.LiveConfiguration.Builder real = new MediaItem.LiveConfiguration.Builder();
}
