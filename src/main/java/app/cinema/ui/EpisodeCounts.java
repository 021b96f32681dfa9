package app.cinema.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watched share per episode for the player's episode picker: episode nid to percent played, read
 * from the watch history. The history keeps one entry per video, so only its last watched episode
 * gets a value.
 */
public final class EpisodeCounts {
    public static final EpisodeCounts INSTANCE = new EpisodeCounts();

    private EpisodeCounts() {
    }

    public static Map compute(int vodId, List episodes) {
        HashMap<Integer, Integer> result = new HashMap<>();
        HistoryItem item = WatchHistory.instance.findById(vodId);
        if (item == null) {
            return result;
        }
        for (Object episode : episodes) {
            if (((Episode) episode).nid == item.nid) {
                result.put(item.nid, item.progressPercent());
                break;
            }
        }
        return result;
    }
}
