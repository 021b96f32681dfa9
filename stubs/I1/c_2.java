// R8 lambda group (androidx.lifecycle.LifecycleEventObserver) merged into I1: each kind dismisses
// its dialog when the hosting activity is destroyed. 1 = SoftInputPopup.dismissPopup, 2 = the
// options dialog of app.font.RequestBuilder (dismiss), 3 = SafeBottomSheetDialog.onLifecycleEvent
// (a package-private class of app.cinema.ui, so its static handler is reached by reflection).
package I1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.cinema.ui.SoftInputPopup;
import app.font.RequestBuilder;

public class c_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 1:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((SoftInputPopup) target).dismissPopup();
                }
                return;
            case 2:
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ((RequestBuilder) target).dismiss();
                }
                return;
            case 3:
                try {
                    // The sheet may be a subclass (the player's sheets): the handler is on the base class.
                    Class<?> owner = Class.forName("app.cinema.ui.SafeBottomSheetDialog");
                    Method handler = owner.getDeclaredMethod("onLifecycleEvent", owner,
                            androidx.lifecycle.v_2.class, androidx.lifecycle.m_2.class);
                    handler.setAccessible(true);
                    handler.invoke(null, target, androidx.lifecycle.v_2.of(source), androidx.lifecycle.m_2.of(event));
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
