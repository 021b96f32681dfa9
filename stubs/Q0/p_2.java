// Stands for the media3 text helper that encodes cues (androidx.media3.extractor.text.CueEncoder).
package Q0;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CueEncoder;

import java.util.List;

public final class p_2 {
    private p_2() {}

    @SuppressWarnings("unchecked")
    public static byte[] k(long durationUs, List cues) {
        return new CueEncoder().encode((List<Cue>) cues, durationUs);
    }
}
