// Stands for androidx.lifecycle.LifecycleEventObserver (c = onStateChanged).
package androidx.lifecycle;

public interface t_2 extends LifecycleEventObserver {
    void c(v_2 owner, m_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        c(v_2.of(source), m_2.of(event));
    }
}
