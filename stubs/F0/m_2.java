// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecInfo (b = name; c = the format check
// without performance capabilities, i.e. isFormatFunctionallySupported).
package F0;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class m_2 {
    public final MediaCodecInfo real;
    public final String b;

    public m_2(MediaCodecInfo info) {
        this.real = info;
        this.b = info.name;
    }

    public boolean c(m0.s_2 format, boolean checkPerformanceCapabilities) {
        return real.isFormatFunctionallySupported(format.real);
    }
}
