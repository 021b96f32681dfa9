// Stands for kotlin.sequences.FlatteningSequence as made by flatten() on a sequence of sequences;
// hands on to the real FlatteningSequence.
package Q3;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;

public final class h_2 implements j_2 {
    private final FlatteningSequence delegate;

    public h_2(Sequence sequence, Function1 transformer) {
        Function1<Object, Iterator> iterator = inner -> ((Sequence) inner).iterator();
        this.delegate = new FlatteningSequence(sequence, transformer, iterator);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
