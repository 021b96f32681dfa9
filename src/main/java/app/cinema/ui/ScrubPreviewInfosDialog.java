package app.cinema.ui;

import android.view.View;
import android.widget.TextView;

/** The title line over the detail stage, shown with the player controls. */
public final class ScrubPreviewInfosDialog {
    public final TextView view;

    public ScrubPreviewInfosDialog(TextView view) {
        this.view = view;
    }

    public final void show(CharSequence text) {
        this.view.setText(text);
        this.view.setVisibility(View.VISIBLE);
    }

    public final void hide() {
        this.view.setVisibility(View.GONE);
    }
}
