// Stands for com.google.common.collect.ImmutableList.Builder (items = build()).
package app.collect;

import com.google.common.collect.ImmutableList;

public final class ItemSource {
    public final ImmutableList.Builder<Object> real;

    public ItemSource(ImmutableList.Builder<Object> real) { this.real = real; }

    public ItemList items() { return new ItemList(real.build()); }
}
