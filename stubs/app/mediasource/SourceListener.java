// Stands for androidx.media3.exoplayer.source.MediaSourceEventListener as one event of it
// (renamed: onSourceEvent = onDownstreamFormatChanged).
package app.mediasource;

public interface SourceListener {
    void onSourceEvent(int windowIndex, IntentSenderRequest mediaPeriodId, LoadInfo mediaLoadData);
}
