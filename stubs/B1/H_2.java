// Stands for an R8 lambda (Runnable; the int is the case): 2 is the pending-playback timeout, which
// drops the pending preload.
package B1;

import app.cinema.ui.PendingPlayback;

public final class H_2 implements Runnable {
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PendingPlayback.clearPending();
    }
}
