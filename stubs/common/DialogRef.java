// Stands for kotlin.Pair (first/second, also read as label/key); the real Pair is final, so this
// holds the two values and compares as the real Pair does.
package common;

import kotlin.Pair;

public final class DialogRef {
    public final Object first;
    public final Object second;
    public final Object label;
    public final Object key;

    public DialogRef(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.label = first;
        this.key = second;
    }

    public Pair toPair() {
        return new Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DialogRef && toPair().equals(((DialogRef) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
