// Stands for kotlin.ranges.IntProgression (p = first, q = last, r = step); is a real IntProgression.
package O3;

import kotlin.ranges.IntProgression;

public class a_2 extends IntProgression {
    public final int p;
    public final int q;
    public final int r;

    public a_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.p = getFirst();
        this.q = getLast();
        this.r = getStep();
    }
}
