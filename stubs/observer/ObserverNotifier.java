// Stands for an androidx observer notifier (emit a value).
package observer;

public interface ObserverNotifier {
    void emit(Object value);
}
