// Stands for ExoPlayerImpl.MediaSourceHolderSnapshot (c = its timeline).
package w0;

public final class C_2 {
    public m0.i0_2 c;
}
