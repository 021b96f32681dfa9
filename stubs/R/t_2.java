// R8 lambda (Runnable) merged into R: 1 = the liked icon scales back after its pop.
package R;

import android.view.View;

public final class t_2 implements Runnable {
    public final View view;
    public final int kind;

    public t_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(110L).start();
    }
}
