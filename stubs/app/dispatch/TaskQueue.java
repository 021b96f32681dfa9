// Stands for androidx.media3.exoplayer.drm.DefaultDrmSessionManager as the owner of preacquired
// session references: handler = its playback handler, pending = its preacquiredSessionReferences,
// state = prepareCallsCount, looper = playbackLooper, subscribe = acquireSession (all private in the
// real class; nothing builds a TaskQueue).
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public abstract class TaskQueue {
    public Handler handler;
    public final Set<CancellableTask> pending = com.google.common.collect.Sets.newConcurrentHashSet();
    public int state;
    public Looper looper;

    public abstract ReleaseCallback subscribe(Looper playbackLooper, EventDispatcher eventDispatcher,
            common.Listener format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);
}
