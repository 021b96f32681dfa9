// Stands for the media3 API-34 helper that applies a transaction on the next draw
// (AttachedSurfaceControl.applyTransactionOnDraw).
package app.dispatch;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceTransactions {
    private SurfaceTransactions() {
    }

    public static void applyOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }
}
