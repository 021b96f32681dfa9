// Stands for androidx.lifecycle.ProcessLifecycleOwner's state (p = started count, q = resumed count,
// r = pause sent, s = stop sent, u = its registry).
package androidx.lifecycle;

public final class G_2 implements v_2 {
    public int p;
    public int q;
    public boolean r = true;
    public boolean s = true;
    public final x_2 u;
    private final LifecycleRegistry registry;

    public G_2() {
        this.registry = new LifecycleRegistry(this);
        this.u = x_2.of(registry);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
