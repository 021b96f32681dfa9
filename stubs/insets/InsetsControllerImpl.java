// Stands for androidx.core.view.WindowInsetsControllerCompat (light status / navigation bars).
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class InsetsControllerImpl extends InsetsControllerBase {
    protected InsetsControllerImpl(Window window, Object keyboardController) {
        super(window, keyboardController);
    }

    protected InsetsControllerImpl(WindowInsetsController platform, Object keyboardController) {
        super(platform, keyboardController);
    }

    public final void setLightStatusBars(boolean light) {
        real().setAppearanceLightStatusBars(light);
    }

    public final void setLightNavigationBars(boolean light) {
        real().setAppearanceLightNavigationBars(light);
    }
}
