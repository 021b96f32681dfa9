// Stands for androidx.lifecycle.Lifecycle / LifecycleRegistry: a = addObserver, f = removeObserver,
// d (field) = current state, d(event) = handleLifecycleEvent; every call goes to the real Lifecycle.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class x_2 {
    private static final Map<Lifecycle, x_2> WRAPPERS = new WeakHashMap<>();

    public final Lifecycle real;
    /**
     * Unlike the live getCurrentState(), this copy changes only when the observer added below
     * receives an event.
     */
    public n_2 d;

    private x_2(Lifecycle real) {
        this.real = real;
        this.d = n_2.of(real.getCurrentState());
        real.addObserver((LifecycleEventObserver) (source, event) -> this.d = n_2.of(real.getCurrentState()));
    }

    public static x_2 of(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return null;
        }
        synchronized (WRAPPERS) {
            x_2 wrapper = WRAPPERS.get(lifecycle);
            if (wrapper == null) {
                wrapper = new x_2(lifecycle);
                WRAPPERS.put(lifecycle, wrapper);
            }
            return wrapper;
        }
    }

    public final void a(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    public final void d(m_2 event) {
        ((LifecycleRegistry) real).handleLifecycleEvent(event.real());
    }
}
