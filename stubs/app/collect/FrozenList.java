// Stands for com.google.common.collect.ImmutableList as copied (copyOf = ImmutableList.copyOf).
package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class FrozenList extends ItemList {
    public FrozenList(ImmutableList<Object> real) { super(real); }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(ImmutableList.copyOf(items));
    }
}
