// Stands for androidx.media3.extractor.text.Subtitle (renamed: size = getEventTimeCount,
// getLongAt = getEventTime, findIndex = getNextEventTimeIndex, buildCues = getCues); the real calls
// reach the renamed ones.
package subtitle;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.List;

public interface CueList extends Subtitle {
    long getLongAt(int index);

    int size();

    int findIndex(long timeUs);

    List buildCues(long timeUs);

    @Override default int getNextEventTimeIndex(long timeUs) { return findIndex(timeUs); }

    @Override default int getEventTimeCount() { return size(); }

    @Override default long getEventTime(int index) { return getLongAt(index); }

    @Override
    default List<Cue> getCues(long timeUs) {
        ArrayList<Cue> cues = new ArrayList<>();
        for (Object cue : buildCues(timeUs)) cues.add(cue instanceof captions.Cue ? ((captions.Cue) cue).real : (Cue) cue);
        return cues;
    }
}
