// Stands for androidx.media3.common.VideoSize as the listener-set event payload.
package m0;

import androidx.media3.common.VideoSize;

public final class o0_2 {
    public final VideoSize real;

    public o0_2(VideoSize size) { this.real = size; }
}
