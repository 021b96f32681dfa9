// Stands for androidx.media3.exoplayer.drm.DrmSession (only release(EventDispatcher) is called, with
// the renamed dispatcher app.dispatch.EventDispatcher).
package app.dispatch;

public interface ReleaseCallback {
    void release(EventDispatcher eventDispatcher);
}
