// Stands for androidx.media3.common.Metadata.Entry (a = populateMediaMetadata).
package m0;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public interface M extends Metadata.Entry {
    default void a(K_2 builder) {}

    @Override
    default void populateMediaMetadata(MediaMetadata.Builder builder) { a(new K_2(builder)); }
}
