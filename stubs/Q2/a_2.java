// R8 lambda (Runnable) merged into Q2: kind 4 = the splash ad's one-second skip countdown tick
// (controller = the SkipHintOverlay, view = its skip label, arg = the countdown length).
package Q2;

import android.widget.TextView;

import app.cinema.ui.SkipHintOverlay;

public final class a_2 implements Runnable {
    public final Object controller;
    public final Object view;
    public final Object arg;
    public final int kind;

    public a_2(Object controller, Object view, Object arg, int kind) {
        this.controller = controller;
        this.view = view;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        SkipHintOverlay overlay = (SkipHintOverlay) controller;
        // A dismissed overlay has dropped its pending ticks; a late one does nothing.
        if (overlay.dismissed) {
            return;
        }
        overlay.elapsedSeconds--;
        // At zero the ad is over and the splash goes on, as when no ad was shown.
        if (overlay.elapsedSeconds <= 0) {
            overlay.dismiss(null, true);
            return;
        }
        SkipHintOverlay.updateSkipText((TextView) view, overlay, (Integer) arg);
        overlay.handler.postDelayed(this, 1000L);
    }
}
