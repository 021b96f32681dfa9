// Stands for androidx.media3.exoplayer.audio.MediaCodecAudioRenderer's state as its sink listener
// sees it (V0 = event dispatcher, f1 = the flag set after a long underrun).
package y0;

public class N_2 {
    public O0.H_2 V0;
    public boolean f1;
}
