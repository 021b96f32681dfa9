// Stands for androidx.media3.extractor.mp4.FragmentedMp4Extractor (subtitle parser factory, flags,
// side-loaded track, caption formats, timestamp adjuster).
package k1;

import androidx.media3.common.Format;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import java.util.List;

public final class j_2 extends Q0.n_2.Of {
    @SuppressWarnings("unchecked")
    public j_2(n1.c_2 subtitleParserFactory, int flags, q_2 sideloadedTrack, List closedCaptionFormats,
            Q0.I_2 timestampAdjuster) {
        // additionalEmsgTrackOutput is fixed to null here; FragmentedMp4Extractor accepts one.
        super(new FragmentedMp4Extractor(subtitleParserFactory, flags,
                timestampAdjuster == null ? null : timestampAdjuster.real,
                sideloadedTrack == null ? null : (androidx.media3.extractor.mp4.Track) sideloadedTrack.real,
                (List<Format>) closedCaptionFormats, null));
    }
}
