// Stands for androidx.media3.exoplayer.ExoPlaybackException (the real one is final; this carries it
// as its cause).
package w0;

public final class m_2 extends Exception {
    public m_2(Throwable cause) {
        super(cause);
    }
}
