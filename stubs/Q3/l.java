// Stands for kotlin.sequences.SequencesKt (y = take, z = toList).
package Q3;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l {
    private l() {
    }

    /** take */
    public static Sequence y(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** toList */
    public static List z(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
