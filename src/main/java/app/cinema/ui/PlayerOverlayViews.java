/*
 * Groups one container, three text views and a switch so they can be passed around and reached
 * together; it only stores the references it is given and adds no behavior of its own.
 */
package app.cinema.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class PlayerOverlayViews {
    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final SwitchCompat controller;

    public PlayerOverlayViews(LinearLayout container, TextView primaryText, TextView secondaryText,
                       TextView tertiaryText, SwitchCompat controller) {
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.controller = controller;
    }
}
