// R8 lambda group implementing View.OnAttachStateChangeListener: 4 = a pulse animator stops when
// its view leaves the window.
package fragment;

import android.animation.Animator;
import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (kind == 4) {
            ((Animator) target).cancel();
            return;
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
