// Stands for a sample of androidx.media3.extractor.text.SubtitleExtractor (time, encoded cues).
package n1;

public final class h_2 {
    public final long timeUs;
    public final byte[] data;

    public h_2(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
