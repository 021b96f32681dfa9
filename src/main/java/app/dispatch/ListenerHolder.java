/*
 * Pairs a listener with the Handler whose thread must run its callbacks.
 */
package app.dispatch;

import android.os.Handler;

public final class ListenerHolder {
    public Handler handler;
    public EventListener listener;
}
