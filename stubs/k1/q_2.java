// Stands for androidx.media3.extractor.mp4.Track.
package k1;

public final class q_2 {
    public final Object real;

    public q_2(Object track) { this.real = track; }
}
