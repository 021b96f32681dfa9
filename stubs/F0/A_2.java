// Stands for androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider (a = getScore).
package F0;

public interface A_2 {
    int a(Object value);
}
