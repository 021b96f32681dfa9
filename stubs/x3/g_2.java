// Stands for kotlin.collections.ArrayAsCollection (package-private in the stdlib): a collection view of
// the array, handed on to ArraysKt.asList.
package x3;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class g_2 extends AbstractCollection {
    private final Collection delegate;

    public g_2(Object[] values, boolean isVarargs) {
        this.delegate = ArraysKt.asList(values);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }
}
