/*
 * Holds a page item view and adds no fields or behaviour beyond its superclass.
 */
package app.cinema.ui;

import android.view.View;

import E1.s0_2;

public final class PageViewHolder extends s0_2 {
    public PageViewHolder(View view) {
        super(view);
    }
}
