/*
 * Holds a single TextView for a list item and adds no other state.
 */
package app.cinema.ui;

import android.widget.TextView;

public final class PlainTextHolder extends E1.s0_2 {
    public final TextView textView;

    public PlainTextHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
