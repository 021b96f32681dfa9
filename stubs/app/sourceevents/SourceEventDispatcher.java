// Stands for androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher (renamed:
// itemId = windowIndex, item = mediaPeriodId).
package app.sourceevents;

public class SourceEventDispatcher {
    public final int itemId;
    public final Object item;

    public SourceEventDispatcher(int itemId, Object item) {
        this.itemId = itemId;
        this.item = item;
    }
}
