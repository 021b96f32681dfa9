// Stands for ExoPlayerImpl's playback info update holder (p = the new playback info).
package w0;

public class A_2 {
    public a0_2 p;
}
