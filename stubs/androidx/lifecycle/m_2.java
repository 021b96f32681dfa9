// Stands for androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle;

public enum m_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public final Lifecycle.Event real() {
        return Lifecycle.Event.valueOf(name());
    }

    public static m_2 of(Lifecycle.Event event) {
        return event == null ? null : valueOf(event.name());
    }
}
