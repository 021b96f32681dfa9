// R8 lambda of androidx.activity.ComponentActivity (kind 0): once the activity is created, its
// back dispatcher is tied to the window's OnBackInvokedDispatcher.
package navigation;

import android.app.Activity;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackCallback implements LifecycleEventObserver {
    public final OnBackDispatcher dispatcher;
    public final int kind;
    public final Activity activity;

    public OnBackCallback(OnBackDispatcher dispatcher, int kind, Activity activity) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.real.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
