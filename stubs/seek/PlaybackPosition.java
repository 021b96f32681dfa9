// Stands for androidx.media3.extractor.SeekMap (renamed: durationUs = getDurationUs).
package seek;

import androidx.media3.extractor.SeekMap;

public interface PlaybackPosition extends SeekMap {
    default long durationUs() { return getDurationUs(); }

    /** A real SeekMap seen as the renamed type. */
    static PlaybackPosition of(SeekMap seekMap) {
        if (seekMap instanceof PlaybackPosition) return (PlaybackPosition) seekMap;
        return new PlaybackPosition() {
            @Override public boolean isSeekable() { return seekMap.isSeekable(); }
            @Override public long getDurationUs() { return seekMap.getDurationUs(); }
            @Override public SeekMap.SeekPoints getSeekPoints(long timeUs) { return seekMap.getSeekPoints(timeUs); }
        };
    }
}
