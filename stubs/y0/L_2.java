// Stands for androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig.
package y0;

import androidx.media3.exoplayer.audio.AudioSink;

public final class L_2 {
    public final AudioSink.AudioTrackConfig real;

    public L_2(AudioSink.AudioTrackConfig config) { this.real = config; }
}
