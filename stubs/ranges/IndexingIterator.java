// Stands for kotlin.ranges.IntProgressionIterator (hasNext field, nextInt); hands on to the real iterator.
package ranges;

import kotlin.collections.IntIterator;

public final class IndexingIterator extends IntIterator {
    private final IntIterator delegate;
    public boolean hasNext;

    public IndexingIterator(IntIterator delegate) {
        this.delegate = delegate;
        this.hasNext = delegate.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = delegate.nextInt();
        hasNext = delegate.hasNext();
        return value;
    }
}
