/*
 * Holds one list entry's label, style, gravity and click listener, plus the TextView that is bound
 * to it later.
 */
package app.cinema.ui;

import android.widget.TextView;

/** 清单项 */
public final class ChoiceItem {
    public final String label; public final int style; public final int gravity; public final I3.a_2 listener;
    public TextView textView;
    public ChoiceItem(String label, int style, int gravity, I3.a_2 listener) { this.label = label; this.style = style; this.gravity = gravity; this.listener = listener; }
}
