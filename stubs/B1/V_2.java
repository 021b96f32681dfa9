// Stands for an R8 lambda (View.OnClickListener; the int is the case): 1 is the bottom sheet's
// touch-outside view. The sheet dialog class is package-private in the app, so its cancelable
// flags can't be read from here; a showing dialog is cancelled.
package B1;

import android.app.Dialog;
import android.view.View;

public final class V_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public V_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = (Dialog) target;
        if (dialog.isShowing()) dialog.cancel();
    }
}
