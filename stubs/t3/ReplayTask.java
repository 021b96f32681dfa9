// Stands for the runnables androidx.core.app.ActivityRecreator posts to the main thread
// (an R8 lambda group): kind 2 records the token being recreated on the lifecycle hook, kind 3
// unregisters the hook from the application.
package t3;

import android.app.Application;

public final class ReplayTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public ReplayTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((F.LifecycleHook) target).currentlyRecreatingToken = value;
                return;
            default:
                ((Application) target).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) value);
                return;
        }
    }
}
