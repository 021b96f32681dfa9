// Stands for a counter the shrinker merged into the first commit's TaskDispatcher (a count that
// completes at zero, under its lock).
package F0;

public class PendingCounter {
    public final Object lock = new Object();
    public long count;
    public boolean cancelled;
    public Throwable error;
    public boolean completed;

    public void complete() {
        synchronized (lock) {
            completed = true;
            lock.notifyAll();
        }
    }
}
