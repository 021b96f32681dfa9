// Stands for androidx.media3.common.Format (renamed: drmData = drmInitData).
package app.media;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

public final class MediaFormat {
    public final Format real;
    public final DrmInitData drmData;

    public MediaFormat(Format format) {
        this.real = format;
        this.drmData = format.drmInitData;
    }
}
