package app.cinema.ui;

import android.view.View;

/**
 * Click listener of a banner card, chosen by kind: 0 (the card) hands it to the adapter's first
 * callback, 1 (its divider) to the second.
 */
public final class CardClickListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final VodCard card;
    public final int kind;

    public CardClickListener(ResultAdapter adapter, VodCard card, int kind) {
        this.adapter = adapter;
        this.card = card;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((I3.l) this.adapter.target).d(this.card);
                return;
            case 1:
                ((I3.l) this.adapter.callback).d(this.card);
                return;
            default:
                throw new IllegalStateException("CardClickListener kind " + this.kind);
        }
    }
}
