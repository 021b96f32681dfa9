// Stands for an R8 lambda (Runnable; the int is the case): 0 is the sync group's empty
// transaction-committed callback.
package app.surface;

public final class SyncCallback implements Runnable {
    public final int kind;

    public SyncCallback(int kind) { this.kind = kind; }

    @Override
    public void run() {
    }
}
