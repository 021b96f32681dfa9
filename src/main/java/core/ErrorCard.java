package core;

import android.view.View;

import app.cinema.ui.FloatingTipView;

/**
 * The player's error / end card: a FloatingTipView that folds away in picture-in-picture.
 */
public final class ErrorCard extends FloatingTipView {
    public ErrorCard(View root) {
        super(root);
    }

    /**
     * In PiP the card stays marked visible but is not drawn; it comes back when PiP ends.
     */
    public final void setPipMode(boolean inPip) {
        setCollapsed(inPip);
    }
}
