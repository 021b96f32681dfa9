// Stands for androidx.media3.common.VideoSize.
package m0;

import androidx.media3.common.VideoSize;

public final class u0_2 {
    public final VideoSize real;
    public final int a, b;
    public final float d;

    public u0_2(VideoSize size) {
        this.real = size;
        this.a = size.width;
        this.b = size.height;
        this.d = size.pixelWidthHeightRatio;
    }
}
