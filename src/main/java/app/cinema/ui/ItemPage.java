/*
 * Pairs a long total with a list of items; the constructor rejects a null list.
 */
package app.cinema.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPage {

    public final long total;
    public final List items;

    public ItemPage(long total, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.total = total;
        this.items = list;
    }
}
