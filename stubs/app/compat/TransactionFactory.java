// Stands for the media3 API-34 helper that makes an android.view.SurfaceControl.Transaction.
package app.compat;

import android.view.SurfaceControl;

public final class TransactionFactory {
    private TransactionFactory() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
