// Stands for the API 28 display-cutout helper (useShortEdges = lay out into the short-edge cutout).
package cutout;

import android.view.WindowManager;

public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static void useShortEdges(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
