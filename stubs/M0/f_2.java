// Stands for androidx.media3.exoplayer.upstream.DefaultAllocator.
package M0;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class f_2 {
    /**
     * Fixed to trim on reset with default-size segments, unlike DefaultAllocator, which takes both
     * as arguments.
     */
    public final DefaultAllocator real = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
