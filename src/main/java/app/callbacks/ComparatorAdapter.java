/*
 * Comparator whose ordering depends on kind. Kind 0 ranks items by an integer score from the A_2
 * target, highest first. Any other kind treats the target as an array of key selectors and
 * compares the keys in order, moving to the next selector only on a tie.
 */
package app.callbacks;

import F0.A_2;

import W1.C_2;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object target;

    @Override
    public final int compare(Object left, Object right) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                A_2 scorer = (A_2) obj2;
                // Right minus left puts higher scores first. For example, left scoring 0 and right
                // scoring 1 gives 1, so left sorts after right.
                return scorer.a(right) - scorer.a(left);
            default:
                int i = 0;
                I3.l[] selectors = (I3.l[]) obj2;
                Intrinsics.checkNotNullParameter(selectors, "$selectors");
                for (I3.l selector : selectors) {
                    // An empty selector array leaves i at 0, so every pair compares equal.
                    i = C_2.i((Comparable) selector.d(left), (Comparable) selector.d(right));
                    if (i != 0) {
                        return i;
                    }
                }
                return i;
        }
    }

    public ComparatorAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
