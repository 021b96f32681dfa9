// The R8 lambda group I1.c_2 (LifecycleEventObserver) under another name.
package events;

public final class Observer extends I1.c_2 {
    public Observer(int kind, Object target) {
        super(kind, target);
    }
}
