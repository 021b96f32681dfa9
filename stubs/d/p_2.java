// Stands for androidx.activity.OnBackPressedCallback (b = handleOnBackPressed, e = setEnabled).
package d;

import androidx.activity.OnBackPressedCallback;

public abstract class p_2 extends OnBackPressedCallback {
    public p_2(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    public final void e(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }
}
