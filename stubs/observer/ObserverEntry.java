// Stands for an androidx observer-set entry (listener, value, removed/notified flags).
package observer;

public class ObserverEntry {
    public interface Listener {
        void onItem(int index);
    }

    public Listener listener;
    public Object value;
    public boolean removed;
    public boolean notified;
}
