// Stands for kotlin.collections.IndexedValue (a = index, b = value).
package x3;

import kotlin.collections.IndexedValue;

/**
 * Equality is identity, unlike IndexedValue's.
 */
public final class u_2 {
    public final int a;
    public final Object b;

    public u_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    public u_2(IndexedValue indexedValue) {
        this(indexedValue.getIndex(), indexedValue.getValue());
    }
}
