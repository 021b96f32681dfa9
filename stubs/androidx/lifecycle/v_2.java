// Stands for androidx.lifecycle.LifecycleOwner (l = getLifecycle, seen as the renamed x_2).
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
    default x_2 l() {
        return x_2.of(getLifecycle());
    }

    static v_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof v_2) {
            return (v_2) owner;
        }
        return new v_2() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
    }
}
