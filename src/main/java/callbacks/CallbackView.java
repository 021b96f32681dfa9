package callbacks;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A dismissable view host: DispatchRunnable kind 27 dismisses it when its own visible container
 * no longer holds the given content.
 */
public abstract class CallbackView {
    public FrameLayout container;

    public abstract boolean contains(View view);

    public abstract void dismiss();
}
