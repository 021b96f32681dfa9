// Stands for com.google.common.collect.ImmutableList (its constructors are package-private, so
// this list is a view of a real one).
package app.collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public class ItemList extends AbstractList<Object> {
    public final ImmutableList<Object> real;

    public ItemList(ImmutableList<Object> real) { this.real = real; }

    @Override
    public Object get(int index) { return real.get(index); }

    @Override
    public int size() { return real.size(); }
}
