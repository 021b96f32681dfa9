package app.cinema.callback;

import android.os.Handler;
import android.os.Looper;

import app.cinema.ui.HomeData;
import app.dispatch.DispatchRunnable;

/**
 * Listener of the shared home data cache, chosen by kind. HomeDataCache calls its listeners from
 * the fetch's thread, so kind 12 hands the new data to the channel tabs on the main thread
 * (DispatchRunnable 25 rebuilds the channel list).
 */
public final class ChangeListener implements I3.l {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d(Object data) {
        switch (this.kind) {
            case 12:
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this.target, 25, (HomeData) data));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChangeListener kind " + this.kind);
        }
    }
}
