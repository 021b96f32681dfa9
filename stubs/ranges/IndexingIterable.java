// Stands for kotlin.ranges.IntRange (step 1); is a real IntProgression, its iterator seen as IndexingIterator.
package ranges;

import kotlin.ranges.IntProgression;

public class IndexingIterable extends IntProgression {
    public IndexingIterable(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public IndexingIterator iterator() {
        return new IndexingIterator(super.iterator());
    }
}
