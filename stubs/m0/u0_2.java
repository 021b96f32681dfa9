// Stands for androidx.media3.common.VideoSize (a = width, b = height, d = pixel ratio); it is the
// same value as media.VideoDimensions.
package m0;

import androidx.media3.common.VideoSize;

public final class u0_2 extends media.VideoDimensions {
    public final VideoSize real;
    public final int a, b;
    public final float d;

    public u0_2(VideoSize size) {
        super(size);
        this.real = size;
        this.a = size.width;
        this.b = size.height;
        this.d = size.pixelWidthHeightRatio;
    }
}
