// Stands for an R8-merged group of kotlin.sequences asSequence() views: tag 2 = Array.asSequence(),
// tag 3 = Iterable.asSequence(); each hands on to the real stdlib view.
package Q3;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class n_2 implements j_2 {
    public final int tag;
    public final Object source;

    public n_2(int tag, Object source) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (tag) {
            case 2:
                return ArraysKt.asSequence((Object[]) source).iterator();
            case 3:
                return CollectionsKt.asSequence((Iterable) source).iterator();
            default:
                throw new IllegalStateException("no sequence for tag " + tag);
        }
    }
}
