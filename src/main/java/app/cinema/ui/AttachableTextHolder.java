/*
 * Holds a list item's TextView together with an optional loading drawable that AttachStateListener
 * reads on every attach and detach.
 */
package app.cinema.ui;

import android.widget.TextView;

public final class AttachableTextHolder extends E1.s0_2 {
    public DotsLoadingDrawable attachment;
    public final TextView textView;

    public AttachableTextHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
