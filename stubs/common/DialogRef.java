// Stands for kotlin.Pair (read as label = first, key = second); the real Pair is final, so this holds
// the two values and compares as the real Pair does.
package common;

import kotlin.Pair;

public final class DialogRef {
    public final Object label;
    public final Object key;

    public DialogRef(Object label, Object key) {
        this.label = label;
        this.key = key;
    }

    public Pair toPair() {
        return new Pair(label, key);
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
