// Stands for androidx.media3.extractor.SeekMap.Unseekable (renamed).
package seek;

import androidx.media3.extractor.SeekMap;

public final class UnsetPosition extends SeekMap.Unseekable implements PlaybackPosition {
    public UnsetPosition(long durationUs) {
        super(durationUs);
    }
}
