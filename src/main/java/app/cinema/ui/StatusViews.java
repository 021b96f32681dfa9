/*
 * Holds the root, icon and text views of one status area. The root is accepted as a LinearLayout
 * but stored only as a View.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatusViews {
    public final View root;
    public final ImageView icon;
    public final TextView text;

    public StatusViews(LinearLayout root, ImageView icon, TextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }
}
