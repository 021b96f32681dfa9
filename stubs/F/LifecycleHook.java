// Stands for androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks: notes whether the activity
// being recreated was started or destroyed meanwhile.
package F;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleHook implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public boolean starting;
    public boolean destroyed;
    public boolean stopQueued;

    public LifecycleHook(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (this.activity == a) {
            starting = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    /**
     * Empty here, whereas the library queues the stop of a destroyed, never-started activity at
     * this point and sets stopQueued.
     */
    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (this.activity == a) {
            this.activity = null;
            destroyed = true;
        }
    }
}
