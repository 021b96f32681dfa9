/*
 * No-argument function that runs one action on a TextView chosen by kind: 0 clicks it, 1 sets a
 * fixed label, 2 and 3 hide it with GONE, and any other kind clears its text. Each branch returns
 * w3.h_2.a.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.TextView;

public final class ViewActionTask extends J3.i_2 implements I3.a_2 {
    public final int kind;
    public final TextView view;

    public ViewActionTask(TextView textView, int i) {
        super(0);
        this.kind = i;
        this.view = textView;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.view.performClick();
                return w3.h_2.a;
            case 1:
                this.view.setText("线路");
                return w3.h_2.a;
            case 2:
                this.view.setVisibility(View.GONE);
                return w3.h_2.a;
            case 3:
                this.view.setVisibility(View.GONE);
                return w3.h_2.a;
            default:
                this.view.setText("");
                return w3.h_2.a;
        }
    }
}
