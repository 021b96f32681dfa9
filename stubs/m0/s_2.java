// Stands for androidx.media3.common.Format (n = sampleMimeType, m = containerMimeType).
package m0;

import androidx.media3.common.Format;

public final class s_2 {
    public final Format real;
    public final String m, n;

    public s_2(Format format) {
        this.real = format;
        this.m = format.containerMimeType;
        this.n = format.sampleMimeType;
    }
}
