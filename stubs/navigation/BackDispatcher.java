// Stands for androidx.activity.OnBackPressedDispatcher (addCallback).
package navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcher extends OnBackDispatcher {
    public BackDispatcher(OnBackPressedDispatcher real) {
        super(real);
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        real.addCallback(owner, callback);
    }
}
