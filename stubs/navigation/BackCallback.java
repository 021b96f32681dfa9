// Stands for androidx.activity's lambda-backed OnBackPressedCallback (enabled, onBackPressed).
package navigation;

import kotlin.jvm.functions.Function1;

public final class BackCallback extends d.p_2 {
    private final Function1<Object, ?> onBackPressed;

    @SuppressWarnings("unchecked")
    public BackCallback(boolean enabled, Function1 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public final void b() {
        onBackPressed.invoke(this);
    }
}
