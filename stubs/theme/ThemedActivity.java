// Stands for androidx.activity.ComponentActivity as the host of its back dispatcher
// (lifecycle = its Lifecycle).
package theme;

import androidx.lifecycle.Lifecycle;

public abstract class ThemedActivity extends j.h_2 implements navigation.DispatcherHost {
    public final Lifecycle lifecycle = getLifecycle();
}
