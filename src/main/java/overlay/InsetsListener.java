package overlay;

import android.view.View;

import app.callbacks.LambdaAdapter;

/**
 * Window insets of the player screen, handled by LambdaAdapter with the same kind (19: keep the
 * controls, hint, panel, error card and back button clear of cut-outs and bars).
 */
public final class InsetsListener implements R.p_2 {
    public final LambdaAdapter body;

    public InsetsListener(int kind, Object target) {
        this.body = new LambdaAdapter(kind, target);
    }

    @Override
    public final R.v0_2 E(View view, R.v0_2 insets) {
        return body.E(view, insets);
    }
}
