// Stands for androidx.lifecycle.Lifecycle.State.
package androidx.lifecycle;

public enum n_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public final Lifecycle.State real() {
        return Lifecycle.State.valueOf(name());
    }

    public static n_2 of(Lifecycle.State state) {
        return state == null ? null : valueOf(state.name());
    }
}
