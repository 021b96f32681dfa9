/*
 * Holder for one fetched page: the main items, an extra list and a count, stored as the exact list
 * references passed in.
 */
package app.cinema.ui;

import java.util.ArrayList;
import java.util.List;

public final class ResultPage {
    public final List items;
    public final List extras;
    public final int count;

    public ResultPage(List items, ArrayList extras, int count) {
        this.items = items;
        this.extras = extras;
        this.count = count;
    }
}
