// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecUtil.
package F0;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class B_2 {
    private B_2() {}

    public static String b(m0.s_2 format) { return MediaCodecUtil.getAlternativeCodecMimeType(format.real); }
}
