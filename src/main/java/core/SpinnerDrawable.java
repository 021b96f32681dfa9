package core;

import app.cinema.ui.ProgressIndicatorDrawable;

/**
 * The loading indicator drawn in the player's spinner view.
 */
public final class SpinnerDrawable extends ProgressIndicatorDrawable {
    public SpinnerDrawable(float density) {
        super(density);
    }
}
