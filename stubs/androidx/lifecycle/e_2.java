// Stands for androidx.lifecycle.DefaultLifecycleObserver (a = onResume); the real callbacks hand on
// to the renamed ones.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    default void a(v_2 owner) {
    }

    default void onDestroy(v_2 owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        a(v_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(v_2.of(owner));
    }
}
