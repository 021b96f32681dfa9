// Stands for androidx.media3.exoplayer.audio.DefaultAudioSink's shared release executor (m0_3 =
// its lock, o0 = users, n0_3 = the executor) and a sink's underrun time (k0) and listener (s).
package y0;

import java.util.concurrent.ExecutorService;

public class K_2 {
    public static final Object m0_3 = new Object();
    public static int o0;
    public static ExecutorService n0_3;

    public long k0;
    public r2.f_2 s;
}
