// R8 lambda (View.OnTouchListener) of Material BottomSheetDialog: the sheet consumes touches so they
// do not reach the views behind it.
package Q2;

import android.view.MotionEvent;
import android.view.View;

public final class g_2 implements View.OnTouchListener {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
