package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cinema.ui.CinemaUtils;
import app.cinema.ui.VodCard;

/**
 * Follow button of a card, chosen by kind. Kind 1 hands the card to the follow action, then shows
 * the card's new follow state on the button.
 */
public final class ButtonAction implements View.OnClickListener {
    public final I3.l action;
    public final VodCard card;
    public final TextView text;
    public final ImageView icon;
    public final int kind;

    public ButtonAction(I3.l action, VodCard card, TextView text, ImageView icon, int kind) {
        this.action = action;
        this.card = card;
        this.text = text;
        this.icon = icon;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.action.d(this.card);
                CinemaUtils.bindFollowState(this.card, this.text, this.icon);
                return;
            default:
                throw new IllegalStateException("ButtonAction kind " + this.kind);
        }
    }
}
