// Stands for kotlin.sequences.Sequence.
package Q3;

import kotlin.sequences.Sequence;

public interface j_2 extends Sequence {
}
