// Stands for androidx.activity.ComponentActivity with its observer list (lifecycleObservers) and its
// lifecycle registry (lifecycleRegistry.state = the registry's current state, kept from the real
// lifecycle).
package ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ComponentActivity extends j.h_2 {
    public final CopyOnWriteArrayList<Object> lifecycleObservers = new CopyOnWriteArrayList<>();
    public final Registry lifecycleRegistry = new Registry(this);

    public static final class Registry {
        public volatile Lifecycle.State state;

        Registry(LifecycleOwner owner) {
            Lifecycle lifecycle = owner.getLifecycle();
            this.state = lifecycle.getCurrentState();
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> state = source.getLifecycle().getCurrentState());
        }
    }
}
