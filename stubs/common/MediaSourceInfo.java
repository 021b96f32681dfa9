// Stands for androidx.media3.common.VideoSize (final in the library, so held).
package common;

import androidx.media3.common.VideoSize;

public final class MediaSourceInfo {
    public final VideoSize real;

    public MediaSourceInfo(VideoSize videoSize) {
        this.real = videoSize;
    }
}
