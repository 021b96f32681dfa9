// Stands for androidx.media3.exoplayer.PlaybackInfo as the first commit's merged lambdas read it
// (a = timeline, b = period id, d = requested position, s = position, N = isLoading).
package w0;

public class a0_2 {
    public m0.i0_2 a;
    public I0.E_2 b;
    public long d;
    public long s;
    public boolean N;
}
