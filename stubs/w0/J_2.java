// Stands for androidx.media3.exoplayer.ExoPlayerImplInternal (only its class is named).
package w0;

public final class J_2 {
}
