// R8 lambda group (Runnable) merged into E1; tag 23 is PreloadManager's periodic update.
package E1;

import app.cinema.ui.PreloadManager;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 23) {
            PreloadManager manager = (PreloadManager) target;
            if (manager.released) {
                return;
            }
            manager.scheduleTasks();
            manager.handler.postDelayed(this, 1000L);
            return;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
