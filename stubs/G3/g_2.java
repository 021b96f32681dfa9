// Stands for kotlin.sequences.GeneratorSequence (package-private in the stdlib); hands on to the one
// SequencesKt.generateSequence(seedFunction, nextFunction) makes.
package G3;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 implements Q3.j_2 {
    private final Sequence delegate;

    public g_2(Function0 getInitialValue, Function1 getNextValue) {
        this.delegate = generate(getInitialValue, getNextValue);
    }

    private static <T> Sequence<T> generate(Function0<T> seedFunction, Function1<T, T> nextFunction) {
        return SequencesKt.generateSequence(seedFunction, nextFunction);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
