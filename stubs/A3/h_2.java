// Stands for kotlin.coroutines.CoroutineContext.Key. It extends the real interface; of() sees a
// real key as one and stays equal to it, so context look-ups by the real key still find the
// element.
package A3;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext.Key<CoroutineContext.Element> {
    @SuppressWarnings("rawtypes")
    static h_2 of(CoroutineContext.Key key) {
        if (key == null || key instanceof h_2) {
            return (h_2) key;
        }
        return new h_2() {
            @Override
            public boolean equals(Object other) {
                return other == this || key.equals(other);
            }

            @Override
            public int hashCode() {
                return key.hashCode();
            }

            @Override
            public String toString() {
                return key.toString();
            }
        };
    }
}
