package core;

import android.widget.TextView;

import app.cinema.ui.HintController;

/**
 * The player's loading / slow-source hint (HintController), with the screen's static show call.
 */
public final class LoadingHint extends HintController {
    public LoadingHint(TextView view, I3.a_2 callback) {
        super(view, callback);
    }

    /**
     * Bit 0 of mask drops text (the default hint), bit 1 drops forced.
     */
    public static void show(HintController hint, String text, boolean forced, int mask) {
        HintController.showDefault(hint, text, forced, mask);
    }
}
