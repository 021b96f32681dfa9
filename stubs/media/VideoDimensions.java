// Stands for androidx.media3.common.VideoSize (renamed fields).
package media;

import androidx.media3.common.VideoSize;

public class VideoDimensions {
    public final int width;
    public final int height;
    public final int rotation;
    public final float pixelRatio;

    public VideoDimensions(VideoSize size) {
        this.width = size.width;
        this.height = size.height;
        // Always 0 in this stub, unlike media3's VideoSize, which carries unappliedRotationDegrees
        // from the source.
        this.rotation = 0;
        this.pixelRatio = size.pixelWidthHeightRatio;
    }
}
