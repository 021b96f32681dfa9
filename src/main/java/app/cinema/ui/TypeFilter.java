/*
 * Immutable holder of six values. scope, typeName and title are checked as non-null, while items
 * is stored unchecked and may be null, alongside an int index and a long updatedTime.
 */
package app.cinema.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TypeFilter {

    public final String scope;
    public final int index;
    public final String typeName;
    public final String title;
    public final List items;
    public final long updatedTime;

    public TypeFilter(String scope, int index, String typeName, String title, List items, long updatedTime) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(title, "title");
        this.scope = scope;
        this.index = index;
        this.typeName = typeName;
        this.title = title;
        this.items = items;
        this.updatedTime = updatedTime;
    }
}
