// Stands for the iterator of kotlin.sequences.FlatteningSequence (a = hasNext).
package Q3;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class g_2 implements Iterator {
    private final Iterator delegate;

    public g_2(Sequence sequence) {
        this.delegate = sequence.iterator();
    }

    public boolean a() {
        return delegate.hasNext();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
