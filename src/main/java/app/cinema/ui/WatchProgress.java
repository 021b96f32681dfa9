package app.cinema.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Watch progress of a title's episodes, for the episode sheet's badges. */
public final class WatchProgress {

    /**
     * Maps the nid of the episode last watched (as kept in WatchHistory) to its progress in
     * percent; empty when the title has no history or the episode is not in the list.
     */
    public static Map<Integer, Integer> progressFor(int vodId, List episodes) {
        Map<Integer, Integer> progress = new HashMap<>();
        HistoryItem item = WatchHistory.instance.findById(vodId);
        if (item == null) {
            return progress;
        }
        for (Object o : episodes) {
            if (((Episode) o).nid == item.nid) {
                progress.put(item.nid, item.progressPercent());
                break;
            }
        }
        return progress;
    }
}
