// Stands for an R8 lambda group (Runnable; the last int is the case): 2 is SoftInputPopup's
// follow-up that shows the keyboard for the focused field once the popup is up.
package I0;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class I_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public I_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            Object service = ((Activity) third).getSystemService("input_method");
            if (service instanceof InputMethodManager) {
                ((InputMethodManager) service).showSoftInput((View) fourth, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
