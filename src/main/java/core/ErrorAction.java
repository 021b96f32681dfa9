package core;

import app.cinema.ui.TipAction;

/**
 * A button of the player's error card: label, whether it is the primary action, and its click.
 */
public final class ErrorAction extends TipAction {
    public ErrorAction(String label, boolean primary, I3.a_2 onClick) {
        super(label, primary, onClick);
    }
}
