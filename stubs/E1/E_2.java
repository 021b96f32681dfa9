// Stands for androidx.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate (merged into E1):
// c = operation acks, d = has discontinuity, e = discontinuity reason, f = playback info.
package E1;

public final class E_2 {
    public int c;
    public boolean d;
    public int e;
    public Object f;
}
