// Stands for androidx.media3.exoplayer.source.ProgressiveMediaPeriod's state as the first commit's
// merged lambda (DispatchRunnable case 6) sets it when a seek map arrives.
package playback;

public class PlaybackController {
    public header.SeekTarget seekTarget;
    public seek.PlaybackPosition position;
    public long durationUs;
    public boolean hasLength;
    public boolean unbounded;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public void finishPrepare() {
        prepared = true;
    }
}
