// Stands for the iterator of kotlin.sequences.GeneratorSequence.
package Q3;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class i_2 implements Iterator {
    private final Iterator delegate;

    public i_2(Sequence sequence) {
        this.delegate = sequence.iterator();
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
